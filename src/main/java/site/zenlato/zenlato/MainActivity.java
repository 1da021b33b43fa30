/*
 * Forwards six of its lifecycle callbacks to one CallIntentHandler that lives as long as the
 * activity, passing itself or the new intent.
 */
package site.zenlato.zenlato;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import unnamed.ActivityLifecycleListener;
import unnamed.CallIntentHandler;

/**
 * The app's start. It hands its lifecycle to the call kit's CallIntentHandler.
 */
public class MainActivity extends FragmentActivity {
    private final ActivityLifecycleListener callIntents = new CallIntentHandler();

    @Override
    protected void onStart() {
        // Each super call runs first, so the listener sees the activity after the framework's own
        // step.
        super.onStart();
        callIntents.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        callIntents.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        callIntents.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Here the listener runs before super, while the activity is not yet torn down.
        callIntents.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        callIntents.onUserLeaveHint(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The listener's boolean answer is not used.
        callIntents.onNewIntent(intent);
    }
}
