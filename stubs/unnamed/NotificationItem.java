// Stands in for media3's text Cue (its text, bitmap and bundle form) under the name CallIntentHelper uses.
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class NotificationItem {
    public static final String ICON_KEY = "bitmapBytes";
    public final CharSequence text;
    public final Bitmap icon;

    public NotificationItem(CharSequence text, Bitmap icon) {
        this.text = text;
        this.icon = icon;
    }

    /** The cue as a bundle, without its bitmap. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (text != null) bundle.putCharSequence("text", text);
        return bundle;
    }
}
