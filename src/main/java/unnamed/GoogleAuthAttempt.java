/*
 * Logs one sign-in attempt as tagged info lines. The constructor assigns a per-process attempt
 * number, records the start time and app version, logs START and registers activity lifecycle
 * callbacks; close logs END and unregisters them. complete builds each line from the elapsed time,
 * the activity's focus, finishing and destroyed state, and any failure details. Each logging and
 * registration step swallows its own errors.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public final class GoogleAuthAttempt implements AutoCloseable {
    private static final String TAG = "SampleGoogleAuth";

    /**
     * Shared by all instances; incrementAndGet makes the first attempt 1, the next 2, and so on.
     */
    public static final AtomicInteger instanceCount = new AtomicInteger();
    public final int attemptId;
    public final int versionCode;
    public final boolean clear;
    public final long startTime;
    public final Activity activity;
    public final Application application;
    public final AttemptLifecycleCallbacks lifecycleCallbacks;

    // Bit 2 of flags leaves the activity unset, bit 4 turns clear off.
    public GoogleAuthAttempt(ContextWrapper context, Activity activity, int flags) {
        // Example: flags 6 leaves activity null and clear false, while flags 0 keeps the activity
        // and sets clear true.
        this.activity = (flags & 2) != 0 ? null : activity;
        this.clear = (flags & 4) == 0;
        this.attemptId = instanceCount.incrementAndGet();
        // elapsedRealtime is monotonic, so elapsedMs is unaffected by wall-clock changes.
        this.startTime = SystemClock.elapsedRealtime();

        int versionCode;

        try {
            versionCode = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Throwable e) {
            // A failed package lookup is logged as version=-1 and does not abort the attempt.
            versionCode = -1;
        }

        this.versionCode = versionCode;

        Context appContext = context.getApplicationContext();
        // application stays null when the application context is not an Application, and then no
        // callbacks are registered or unregistered.
        this.application = appContext instanceof Application
                ? (Application)appContext
                : null;
        // Every field is assigned before this point, so the callbacks receive a fully built
        // attempt.
        this.lifecycleCallbacks = new AttemptLifecycleCallbacks(this);

        // START is logged before the callbacks are registered.
        complete(AttemptOutcome.START, null);

        if (application != null) {
            try {
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Throwable e) {
                // lifecycle logging is optional
            }
        }
    }

    @Override
    public void close() {
        complete(AttemptOutcome.END, null);
        try {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        } catch (Throwable e) {
            // lifecycle logging is optional
        }
    }

    /**
     * e may be null; failure details are derived and appended only for a non-null e.
     */
    public final void complete(AttemptOutcome event, Exception e) {
        try {
            AuthFailure failure = e != null
                    ? AuthFailures.fromException(e)
                    : null;

            int attemptId = this.attemptId;
            int versionCode = this.versionCode;
            boolean clear = this.clear;
            long now = SystemClock.elapsedRealtime();
            long elapsedMs = now - startTime;

            Activity activity = this.activity;

            // With no activity, all three of these stay null and print as "null".
            Boolean focused = activity != null
                    ? activity.hasWindowFocus()
                    : null;

            Boolean finishing = activity != null
                    ? activity.isFinishing()
                    : null;

            Boolean destroyed = activity != null
                    ? activity.isDestroyed()
                   : null;

            String failureText;

            if (failure != null) {
                FailureKind failureType = failure.kind;
                FailureReason reason = failure.reason;
                Integer status = failure.status;

                failureText = " failure=" + failureType +
                        " reason=" + reason +
                        " status=" + status;
            }
            else {
                failureText = "";
            }

            Log.i(TAG, "attempt=" + attemptId +
                            " version=" + versionCode +
                            " clear=" + clear +
                            " event=" + event +
                            " elapsedMs=" + elapsedMs +
                            " focused=" + focused +
                            " finishing=" + finishing +
                            " destroyed=" + destroyed +
                            failureText
            );
        } catch (Throwable ignored) {
            // logging must never break the sign-in flow
        }
    }
}
