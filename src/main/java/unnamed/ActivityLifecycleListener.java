package unnamed;

import android.content.Intent;

import site.zenlato.zenlato.MainActivity;

/**
 * Receives MainActivity's lifecycle. onNewIntent returns whether the listener took the intent.
 */
public interface ActivityLifecycleListener {
    void onStart(MainActivity activity);

    void onResume(MainActivity activity);

    void onPause(MainActivity activity);

    void onDestroy(MainActivity activity);

    void onUserLeaveHint(MainActivity activity);

    boolean onNewIntent(Intent intent);
}
