// Stand-in: androidx.core's ViewPropertyAnimatorListenerAdapter; start and end are handed on to onStart/onEnd.
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public abstract class AnimationListenerBase implements ViewPropertyAnimatorListener {
    public void onStart() {
    }

    public void onEnd() {
    }

    @Override
    public void onAnimationStart(View view) {
        onStart();
    }

    @Override
    public void onAnimationEnd(View view) {
        onEnd();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
