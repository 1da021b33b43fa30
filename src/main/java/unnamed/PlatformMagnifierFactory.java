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
    public final MagnifierWrapper create(View view, boolean z, long j, float f, float f6, boolean z2, GestureListener gestureListener, float f9) {
        if (z) {
            return new PlatformMagnifier(new Magnifier(view));
        }
        // Size, radius and elevation are converted to pixels through the listener. A NaN value
        // leaves the builder's default in place.
        long j2 = gestureListener.toPackedPx(j);
        float px = gestureListener.toPx(f);
        float px2 = gestureListener.toPx(f6);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // Packed unspecified size (NaN in both halves)
        if (j2 != 9205357640488583168L) {
            // The high 32 bits hold the width and the low 32 bits the height, each stored as float
            // bits and rounded to pixels.
            int iRoundToPx = SizeUtils.roundToPx(Float.intBitsToFloat((int) (j2 >> 32)));
            int iRoundToPx2 = SizeUtils.roundToPx(Float.intBitsToFloat((int) (j2 & 4294967295L)));
            builder.setSize(iRoundToPx, iRoundToPx2);
        }
        if (!Float.isNaN(px)) {
            builder.setCornerRadius(px);
        }
        if (!Float.isNaN(px2)) {
            builder.setElevation(px2);
        }
        if (!Float.isNaN(f9)) {
            builder.setInitialZoom(f9);
        }
        builder.setClippingEnabled(z2);
        return new PlatformMagnifier(builder.build());
    }
}
