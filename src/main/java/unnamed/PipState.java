package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Picture-in-picture state of the call screen: the activity, the overlay shown while in PiP, the
 * parameters JavaScript set through setCallPip, and whether PiP is shown.
 */
public final class PipState {
    public static WeakReference activityRef;
    public static WeakReference overlayView;
    public static volatile boolean active;
    public static volatile boolean restorePending;
    public static Object squareSource;
    public static volatile Map pipParams;

    private PipState() {}

    /** Shows (or refreshes) the overlay with the caller's name from the PiP parameters. */
    public static void enterPictureInPicture(Activity activity) {
        LinearLayout overlay = overlayView != null ? (LinearLayout) overlayView.get() : null;
        Map params = pipParams;
        if (params == null) {
            if (overlay != null && overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            overlayView = null;
            return;
        }
        if (overlay == null) {
            overlay = new LinearLayout(activity);
            overlay.addView(new TextView(activity));
            activity.addContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            overlayView = new WeakReference(overlay);
        }
        Object name = params.get("name");
        ((TextView) overlay.getChildAt(0)).setText(name != null ? name.toString() : "");
    }
}
