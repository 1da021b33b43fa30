package site.zenlato.zenlato;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLifecycleListener;

/**
 * The app's start. It hands its lifecycle to the app's lifecycle listeners (the call kit's
 * CallIntentHandler), in the order they are listed.
 */
public class MainActivity extends FragmentActivity {
    /** Class names of the lifecycle listeners; one not in this build is skipped. */
    static final String[] LISTENER_CLASSES = {"unnamed.CallIntentHandler"};

    public static final List<ActivityLifecycleListener> listeners = new ArrayList<>();

    static {
        for (String name : LISTENER_CLASSES) {
            try {
                listeners.add((ActivityLifecycleListener) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException notBuilt) {
                // left out of this build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (ActivityLifecycleListener listener : listeners) {
            listener.onStart(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ActivityLifecycleListener listener : listeners) {
            listener.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (ActivityLifecycleListener listener : listeners) {
            listener.onPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        for (ActivityLifecycleListener listener : listeners) {
            listener.onDestroy(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        for (ActivityLifecycleListener listener : listeners) {
            listener.onUserLeaveHint(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Every listener sees the intent, also after one has taken it.
        for (ActivityLifecycleListener listener : listeners) {
            listener.onNewIntent(intent);
        }
    }
}
