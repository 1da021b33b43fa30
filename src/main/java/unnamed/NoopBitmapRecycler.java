/*
 * Bitmap recycler whose recycle does nothing; only maxSize is passed on to its base class.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoopBitmapRecycler extends BitmapRecyclerBase {
    @Override
    public final void recycle(Bitmap bitmap) {}

    public NoopBitmapRecycler(int maxSize) {
        super(maxSize);
    }
}
