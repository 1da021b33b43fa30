package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Tracks call audio focus: a gain re-applies routing, a loss clears focusGranted; both are reported as onAudioSession. */
public final class FocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        AudioRouter.focusGranted = focusChange > 0;
        if (AudioRouter.focusGranted) {
            AudioRouter.applyRouting();
        }
        new Handler(Looper.getMainLooper()).post(new JsEventTask(16, "onAudioSession", MapsKt.mapOf(new Pair("active", AudioRouter.focusGranted))));
    }
}
