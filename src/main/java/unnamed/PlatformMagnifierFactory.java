/*
 * Builds Android platform magnifiers for a view and reports platform support as always available.
 * With useTextDefault the framework defaults are used and every other argument is ignored;
 * otherwise size, corner radius and elevation are converted to pixels through the GestureListener
 * and only the specified ones are set on a Magnifier.Builder.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class PlatformMagnifierFactory implements MagnifierFactory {
    public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();

    @Override
    public final boolean isPlatformSupported() {
        return true;
    }

    @Override
    public final MagnifierWrapper create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, GestureListener gestureListener, float initialZoom) {
        if (useTextDefault) {
            return new PlatformMagnifier(new Magnifier(view));
        }
        long sizePx = gestureListener.toPackedPx(size);
        float cornerRadiusPx = gestureListener.toPx(cornerRadius);
        float elevationPx = gestureListener.toPx(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // Packed unspecified size (NaN in both halves)
        if (sizePx != 9205357640488583168L) {
            // Width sits in the high 32 bits and height in the low 32 bits as float bits, each
            // rounded to whole pixels.
            int width = SizeUtils.roundToPx(Float.intBitsToFloat((int) (sizePx >> 32)));
            int height = SizeUtils.roundToPx(Float.intBitsToFloat((int) (sizePx & 4294967295L)));
            builder.setSize(width, height);
        }
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        // initialZoom is taken as given, without pixel conversion; NaN leaves the platform
        // default.
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        return new PlatformMagnifier(builder.build());
    }
}
