/*
 * Reacts to an animation's start and end on an AppDelegate's actionModeView, with the behavior
 * picked by kind. Kind 0 reaches the delegate through an ActionModeStarter, kind 1 holds it
 * directly, and any other kind goes through a ModeCallbackWrapper's owner, so a target of the
 * wrong type fails the cast. Kinds 0 and 1 show the view on start and restore full opacity on end.
 * Other kinds act only on end, hiding and resetting the view. Every end path detaches the listener
 * and clears fadeAnimation.
 */
package unnamed;

import android.view.View;

public final class AnimatorCallback extends AnimationListenerBase {
    public final int kind;

    public final Object target;

    public AnimatorCallback(int kind, java.lang.Object kindObject) {
        super();
        this.kind = kind;
        this.target = kindObject;
    }

    @java.lang.Override
    public void onStart() {
        int kind = this.kind;
        java.lang.Object kindObject = target;
        switch (kind) {
            case 0: {
                ((ActionModeStarter) kindObject).delegate.actionModeView.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                AppDelegate delegate = (AppDelegate) kindObject;
                delegate.actionModeView.setVisibility(View.VISIBLE);
                // Asking the parent to reapply insets lets it account for the newly visible view;
                // a parent that is not a View is skipped.
                if (delegate.actionModeView.getParent() instanceof View) {
                    ((View) delegate.actionModeView.getParent()).requestApplyInsets();
                    return;
                }
                return;
            }
            default: {
            }
        }
    }

    @java.lang.Override
    public final void onEnd() {
        int kind = this.kind;
        java.lang.Object kindObject = target;
        switch (kind) {
            case 0: {
                AppDelegate delegate = ((ActionModeStarter) kindObject).delegate;
                delegate.actionModeView.setAlpha(1.0f);
                // The listener is removed before the field is nulled, because the call is made
                // through that field.
                delegate.fadeAnimation.setListener(null);
                delegate.fadeAnimation = null;
                return;
            }
            case 1: {
                AppDelegate delegate = (AppDelegate) kindObject;
                delegate.actionModeView.setAlpha(1.0f);
                delegate.fadeAnimation.setListener(null);
                delegate.fadeAnimation = null;
                return;
            }
            default: {
                AppDelegate delegate = (AppDelegate) ((ModeCallbackWrapper) kindObject).owner;
                delegate.actionModeView.setVisibility(View.GONE);
                // When a popup exists, dismissing it takes the place of the parent's insets
                // request.
                if (delegate.actionModePopup != null) {
                    delegate.actionModePopup.dismiss();
                } else if ((delegate.actionModeView.getParent() instanceof View)) {
                    ((View) delegate.actionModeView.getParent()).requestApplyInsets();
                }
                delegate.actionModeView.reset();
                delegate.fadeAnimation.setListener(null);
                delegate.fadeAnimation = null;
                (delegate.subDecor).requestApplyInsets();
            }
        }
    }
}
