/*
 * Supplies a new, transparent 50-by-50 ARGB_8888 bitmap each time a default video poster is
 * requested.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PosterBitmapProvider extends BaseChromeClient {

    @Override
    public Bitmap getDefaultVideoPoster() {
        return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
    }

    public PosterBitmapProvider(WebViewOwner videoPlayerContext) {
        super(videoPlayerContext);
    }
}
