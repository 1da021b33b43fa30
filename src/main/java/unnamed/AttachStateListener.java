/*
 * Runs one-shot work when a view is attached and then unregisters itself: kind 0 runs the rebind
 * task of the BindingHolder stored under the dataBinding tag, and every other kind requests insets
 * to be applied again.
 */
package unnamed;

import android.view.View;

import site.zenlato.zenlato.R;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;

    public AttachStateListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = this.kind;
        if (i == 0) {
            (view != null ? (BindingHolder) view.getTag(R.id.dataBinding) : null).rebindTask.run();
            // Removed after the first attach, so later attaches do nothing.
            view.removeOnAttachStateChangeListener(this);
        } else if (i != 1) {
            view.removeOnAttachStateChangeListener(this);
            view.requestApplyInsets();
        } else {
            view.removeOnAttachStateChangeListener(this);
            view.requestApplyInsets();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
