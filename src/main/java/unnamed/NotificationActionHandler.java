/*
 * Maps each kind to one action on a CallKitModule: ending a call, requesting an FCM token,
 * starting or stopping the call service, switching the stored call owner, saving auth data,
 * setting up notification permission, dismissing or acknowledging a received call, and clearing
 * message notifications. Every action goes through the module's React context. Call state is kept
 * by NativeCallStore and CallStateManager, not by this class.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationManagerCompat;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import site.zenlato.callkit.CallForegroundService;

/**
 * One handler for several module actions, chosen by kind. Every case reads its input from the
 * first argument (the argument array), settles the second (the promise) where it has one to
 * settle, and returns Unit.
 */
public final class NotificationActionHandler implements Function2 {
    public final int kind;
    public final CallKitModule module;

    public NotificationActionHandler(CallKitModule callKitModule, int i) {
        this.kind = i;
        this.module = callKitModule;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 1 and any unlisted kind both request the FCM token. Only kinds 1, 5 and the default
        // use the promise.
        switch (this.kind) {
            case 0:
                Object[] objArr = (Object[]) obj;
                // The first argument is the call ID, and the remaining values go unchanged to
                // endCallWithDefaults.
                CallStateManager.endCallWithDefaults(this.module.getReactContext(), (String) objArr[0], false, null, 8);
                return Unit.INSTANCE;
            case 1:
                CallKitModule.requestFcmToken(this.module, (Promise) obj2);
                return Unit.INSTANCE;
            case 2:
                Object[] objArr3 = (Object[]) obj;
                Map<String, Object> map = (Map) objArr3[0];
                // Only a value equal to Boolean.TRUE starts the service with the whole map; a
                // missing or false flag takes the stop path.
                if (Intrinsics.areEqual(map.get("active"), Boolean.TRUE)) {
                    CallServiceLauncher.start(this.module.getReactContext(), map);
                } else {
                    // Stopping happens only when no call is active or when the map names the
                    // active call. Example: with active call a, an update for callId b leaves the
                    // service running.
                    if (CallForegroundService.activeCallId == null || Intrinsics.areEqual(map.get("callId"), CallForegroundService.activeCallId)) {
                        CallServiceLauncher.stop(this.module.getReactContext());
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Object[] objArr4 = (Object[]) obj;
                String userId = (String) objArr4[0];
                NativeCallStore callStore = NativeCallStore.INSTANCE;
                CallKitModule callKitModule = this.module;
                // A blank userId compares as null, so a blank id with no stored owner does
                // nothing. When the owner differs, all calls and all notifications are cleared
                // before the new owner is saved, and the raw userId is saved whether blank or not.
                if (!Intrinsics.areEqual(callStore.getOwner(callKitModule.getReactContext()), !TextChecks.isBlank(userId) ? userId : null)) {
                    CallStateManager.cancelAllCalls(callKitModule.getReactContext());
                    NotificationManagerCompat.from(callKitModule.getReactContext()).cancelAll();
                    callStore.setOwner(callKitModule.getReactContext(), userId);
                }
                return Unit.INSTANCE;
            case 4:
                Object[] objArr5 = (Object[]) obj;
                NativeCallStore.INSTANCE.saveAuth(this.module.getReactContext(), (Map) objArr5[0]);
                return Unit.INSTANCE;
            case 5:
                Object[] objArr6 = (Object[]) obj;
                Promise promise6 = (Promise) obj2;
                CallKitModule callKitModule2 = this.module;
                CallNotifications.createChannels(callKitModule2.getReactContext());
                // Channels are created first in every case. On API 33 and above with notifications
                // off, a flag is written with commit, which writes synchronously, before
                // POST_NOTIFICATIONS is requested. The listener then settles the promise, or the
                // promise is rejected when no permission manager exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !CallNotifications.areNotificationsEnabled(callKitModule2.getReactContext())) {
                    callKitModule2.getReactContext().getSharedPreferences("zenlato_native_calls", Context.MODE_PRIVATE).edit()
                            .putBoolean("permissionRequested", true).commit();
                    AppContext.Permissions permissions = callKitModule2.getAppContext().getPermissions();
                    if (permissions != null) {
                        permissions.request(new PermissionResultListener(callKitModule2, promise6), "android.permission.POST_NOTIFICATIONS");
                    } else {
                        promise6.reject("E_NO_PERMISSIONS", "Notification permission manager unavailable", null);
                    }
                } else {
                    // When the permission is not needed or notifications are already enabled, the
                    // promise resolves to whatever CallModuleFunction of kind 18 returns for the
                    // same arguments.
                    promise6.resolve(new CallModuleFunction(callKitModule2, 18).invoke(objArr6));
                }
                return Unit.INSTANCE;
            case 6:
                Object[] objArr7 = (Object[]) obj;
                NativeCallStore.INSTANCE.dismissReceivedCall(this.module.getReactContext(), (String) objArr7[0]);
                return Unit.INSTANCE;
            case 7:
                Object[] objArr8 = (Object[]) obj;
                NativeCallStore.INSTANCE.acknowledgeCall(this.module.getReactContext(), (String) objArr8[0]);
                return Unit.INSTANCE;
            case 8:
                Object[] objArr9 = (Object[]) obj;
                CallKitModule callKitModule3 = this.module;
                final int count = ((Integer) objArr9[0]).intValue();
                // Clearing happens only when the count is zero or negative; a positive count
                // leaves notifications alone.
                if (count <= 0) {
                    StatusBarNotification[] activeNotifications = callKitModule3.getReactContext().getSystemService(NotificationManager.class).getActiveNotifications();
                    ArrayList arrayList = new ArrayList();
                    for (StatusBarNotification statusBarNotification : activeNotifications) {
                        String tag = statusBarNotification.getTag();
                        String groupTag;
                        // A notification is cancelled when its tag has either message prefix.
                        // Notifications without a tag are never touched.
                        if ((tag != null && TextOps.startsWith(tag, "zenlato-message:", false)) || ((groupTag = statusBarNotification.getTag()) != null && TextOps.startsWith(groupTag, "zenlato-message-group:", false))) {
                            arrayList.add(statusBarNotification);
                        }
                    }
                    // Each matching notification is tracked with the count and its tag, then
                    // cancelled by tag and ID together, which is how the platform identifies a
                    // tagged notification.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        final StatusBarNotification statusBarNotification2 = (StatusBarNotification) it.next();
                        ReactApplicationContext context = callKitModule3.getReactContext();
                        Analytics.track(context, "notification_cleared_badge", MapsKt.mapOf(new Pair("count", Integer.valueOf(count))), null, statusBarNotification2.getTag());
                        callKitModule3.getReactContext().getSystemService(NotificationManager.class).cancel(statusBarNotification2.getTag(), statusBarNotification2.getId());
                    }
                }
                return Unit.INSTANCE;
            default:
                CallKitModule.requestFcmToken(this.module, (Promise) obj2);
                return Unit.INSTANCE;
        }
    }
}
