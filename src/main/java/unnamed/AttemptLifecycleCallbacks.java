package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Logs, through its attempt, what the attempt's activity goes through while the attempt is open
 * (the sign-in UI covering it, the app leaving). With no activity, every activity counts.
 */
public final class AttemptLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final GoogleAuthAttempt attempt;

    public AttemptLifecycleCallbacks(GoogleAuthAttempt attempt) {
        this.attempt = attempt;
    }

    private void log(Activity activity, AttemptOutcome outcome) {
        if (attempt.activity == null || attempt.activity == activity) {
            attempt.complete(outcome, null);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, AttemptOutcome.ACTIVITY_RESUMED);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, AttemptOutcome.ACTIVITY_PAUSED);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, AttemptOutcome.ACTIVITY_STOPPED);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, AttemptOutcome.ACTIVITY_DESTROYED);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
