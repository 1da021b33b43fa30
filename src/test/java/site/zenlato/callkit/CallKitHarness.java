package site.zenlato.callkit;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callserver.CallServer;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;
import expo.modules.kotlin.modules.ModuleDefinitionKt;
import keystore.AndroidKeyStoreStandIn;
import kotlin.Unit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.JsEventTask;
import unnamed.NativeCallStore;

import static org.robolectric.Shadows.shadowOf;

/** The app as the call kit tests see it: a signed-in owner, stored call auth, the call server, pushes and JS events. */
final class CallKitHarness {
    final Application app = RuntimeEnvironment.getApplication();
    final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    final AppContext expo = new AppContext(app);
    final List<String> events = new ArrayList<>();
    final CallServer server;
    private ZenlatoMessagingService service;

    CallKitHarness(String owner) throws Exception {
        AndroidKeyStoreStandIn.install();
        FullScreenIntents.grant();
        server = CallServer.start();
        Module module = new Module() {
            @Override
            public ModuleDefinitionData definition() {
                return ModuleDefinitionKt.ModuleDefinition(b -> {
                    b.Name("ZenlatoCallKit");
                    return Unit.INSTANCE;
                });
            }
        };
        expo.setEventListener((name, event, body) -> events.add(event + " " + body));
        expo.install(module);
        JsEventTask.module = new WeakReference<>(module);
        NativeCallStore.INSTANCE.setOwner(expo.getReactContext(), owner);
        NativeCallStore.INSTANCE.saveAuth(expo.getReactContext(), Map.of("userId", owner, "token", "tok-" + owner, "origin", "https://calls.example"));
    }

    /** Delivers a data message as the platform does: the RECEIVE intent to the push service. */
    void push(String... keysAndValues) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:" + System.nanoTime()).putExtra("from", "test");
        for (int i = 0; i < keysAndValues.length; i += 2) intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        if (service == null) service = Robolectric.buildService(ZenlatoMessagingService.class).create().get();
        service.handleIntent(intent);
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void close() {
        server.stop();
        JsEventTask.module = null;
    }
}
