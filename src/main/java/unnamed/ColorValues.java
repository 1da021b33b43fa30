/*
 * Immutable four-component color stored as longs. Equality goes through ColorUtil.colorEquals for
 * each component, and copy keeps any component passed as 16.
 */
package unnamed;

public final class ColorValues {
    public final long alpha;
    public final long blue;
    public final long green;
    public final long red;

    public ColorValues(long red, long green, long blue, long alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /**
     * Compares red, green, blue and alpha in turn and stops at the first mismatch.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof ColorValues)) return false;
        ColorValues otherColor = (ColorValues) other;
        if (!ColorUtil.colorEquals(this.red, otherColor.red)) return false;
        if (!ColorUtil.colorEquals(this.green, otherColor.green)) return false;
        if (!ColorUtil.colorEquals(this.blue, otherColor.blue)) return false;
        if (!ColorUtil.colorEquals(this.alpha, otherColor.alpha)) return false;
        return true;
    }

    /**
     * Folds red, green and blue through HashUtil.combine with multiplier 31, then adds alpha's
     * hash without mixing it.
     */
    public final int hashCode() {
        int h = ColorUtil.marker;
        long k = this.red;
        return Long.hashCode(alpha) + HashUtil.combine(HashUtil.combine(Long.hashCode(k) * 31, 31, green), 31, blue);
    }

    // A value of 16 keeps the current one.
    public final ColorValues copy(long red, long green, long blue, long alpha) {
        if (red == 16) {
            red = this.red;
        }
        if (green == 16) {
            green = this.green;
        }
        if (blue == 16) {
            blue = this.blue;
        }
        if (alpha == 16) {
            alpha = this.alpha;
        }
        return new ColorValues(red, green, blue, alpha);
    }
}
