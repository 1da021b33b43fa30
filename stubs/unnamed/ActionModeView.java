// Stand-in: appcompat's ActionBarContextView; reset is its killMode.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionModeView extends FrameLayout {
    public ActionModeView(Context context) {
        super(context);
    }

    /** Drops the mode's views. */
    public void reset() {
        removeAllViews();
    }
}
