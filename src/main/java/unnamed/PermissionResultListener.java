package unnamed;

import java.util.Map;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;

/**
 * Settles the notification-permission request once the answer arrives, with whether notifications
 * can now be shown.
 */
public final class PermissionResultListener implements AppContext.Permissions.Listener {
    public final CallKitModule module;
    public final Promise promise;

    public PermissionResultListener(CallKitModule callKitModule, Promise promise) {
        this.module = callKitModule;
        this.promise = promise;
    }

    @Override
    public void onResult(Map<String, Boolean> granted) {
        this.promise.resolve(CallNotifications.areNotificationsEnabled(this.module.getReactContext()));
    }
}
