// Stand-in: appcompat's AppCompatDelegateImpl, its action-mode fields.
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class AppDelegate {
    public ActionModeView actionModeView;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public PopupWindow actionModePopup;
    public View subDecor;
}
