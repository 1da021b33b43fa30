// Stand-ins for Compose foundation's magnifier factory and its platform magnifier (handing on to
// android.widget.Magnifier), and its pixel rounding.
package unnamed;

import android.view.View;
import android.widget.Magnifier;

interface MagnifierFactory {
    boolean isPlatformSupported();

    MagnifierWrapper create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, GestureListener density, float initialZoom);
}

interface MagnifierWrapper {
}

final class PlatformMagnifier implements MagnifierWrapper {
    final Magnifier magnifier;

    PlatformMagnifier(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}

final class SizeUtils {
    static int roundToPx(float px) {
        return Math.round(px);
    }
}
