package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Headless fragment on the main activity (tag "zenlato-call-pip") that sees the activity enter PiP:
 * it shows the overlay and sends onPipChanged{active:true}. Leaving PiP is handled in
 * CallIntentHandler.onResume.
 */
public final class PipFragment extends Fragment {
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        Activity activity = getActivity();
        if (!isInPictureInPictureMode || activity == null || PipState.active) {
            return;
        }
        PipState.active = true;
        PipState.enterPictureInPicture(activity);
        new Handler(Looper.getMainLooper()).post(new JsEventTask(16, "onPipChanged", MapsKt.mapOf(new Pair("active", Boolean.TRUE))));
    }
}
