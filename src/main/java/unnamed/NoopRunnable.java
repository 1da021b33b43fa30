package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;

import site.zenlato.callkit.CallForegroundService;

/**
 * Kind 4: hands the current PiP settings to the activity, so that from API 31 the system enters PiP
 * by itself when the user leaves during a call (API 26 to 30 enter it in onUserLeaveHint).
 */
public final class NoopRunnable implements Runnable {
    public final int kind;

    public NoopRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity activity = PipState.activityRef != null ? (Activity) PipState.activityRef.get() : null;
        if (activity == null || Build.VERSION.SDK_INT < 31) {
            return;
        }
        PictureInPictureParams.Builder builder = PipParamsFactory.newBuilder()
                .setAspectRatio(PipState.squareSource != null ? new Rational(1, 1) : new Rational(9, 16))
                .setAutoEnterEnabled(CallForegroundService.activeCallId != null);
        try {
            activity.setPictureInPictureParams(builder.build());
        } catch (IllegalStateException ignored) {
        }
    }
}
