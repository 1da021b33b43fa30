/*
 * Before each draw, copies the on-screen positions of the tracker's source and target views into
 * its location arrays, then calls update; returning true lets the draw proceed.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class LocationSyncPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final PositionTracker target;

    public LocationSyncPreDrawListener(PositionTracker target) {
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        PositionTracker tracker = this.target;
        tracker.sourceView.getLocationOnScreen(tracker.sourceLocation);
        tracker.targetView.getLocationOnScreen(tracker.targetLocation);
        tracker.update();
        return true;
    }
}
