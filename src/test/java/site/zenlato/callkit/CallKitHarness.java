package site.zenlato.callkit;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import callserver.CallServer;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallKitModule;

import static org.robolectric.Shadows.shadowOf;

/** The app as the call kit tests see it: the ZenlatoCallKit module with a signed-in owner and call auth, the call server, pushes and JS events. */
final class CallKitHarness {
    final Application app = RuntimeEnvironment.getApplication();
    final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    final AppContext expo = new AppContext(app);
    final List<String> events = new ArrayList<>();
    final CallServer server;
    private final CallKitDevices devices;
    private ZenlatoMessagingService service;

    CallKitHarness(String owner) throws Exception {
        devices = CallKitDevices.install();
        server = devices.server;
        expo.setEventListener((name, event, body) -> events.add(event + " " + body));
        expo.install(new CallKitModule());
        call("setPushOwner", owner);
        call("setCallAuth", Map.of("userId", owner, "token", "tok-" + owner, "origin", "https://calls.example"));
    }

    /** Calls a ZenlatoCallKit function as the JavaScript app does and runs the main looper. */
    void call(String function, Object... args) {
        expo.call("ZenlatoCallKit", function, Arrays.asList(args), new Promise() {
            @Override
            public void resolve(Object value) {
            }

            @Override
            public void reject(String code, String message, Throwable cause) {
                throw new AssertionError(function + ": " + code + " " + message);
            }
        });
        idle();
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
        devices.stop();
        expo.destroy();
    }
}
