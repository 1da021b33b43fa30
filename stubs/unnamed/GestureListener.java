// Stand-in: Compose's Density (dp/sp to pixel conversion).
package unnamed;

public interface GestureListener {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** A size packed as two floats (width high, height low), each converted. */
    default long toPackedPx(long dpSize) {
        float width = toPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = toPx(Float.intBitsToFloat((int) dpSize));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
