/*
 * Immutable value describing one shadow: two required float offsets plus an optional color, blur
 * radius, spread distance and inset flag, any of which may be null. Equality, hashing and the text
 * form each cover the same six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BoxShadow {
    public final float offsetX;
    public final float offsetY;
    public final java.lang.Integer color;
    public final java.lang.Float blurRadius;
    public final java.lang.Float spreadDistance;
    public final java.lang.Boolean inset;

    public BoxShadow(float offsetX, float offsetY, java.lang.Integer color, java.lang.Float blurRadius, java.lang.Float spreadDistance, java.lang.Boolean inset) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.color = color;
        this.blurRadius = blurRadius;
        this.spreadDistance = spreadDistance;
        this.inset = inset;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BoxShadow)) {
            return false;
        }
        final BoxShadow other = (BoxShadow) object;
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f, which matches how Float.hashCode separates them.
        if (Float.compare(this.offsetX, other.offsetX) != 0) {
            return false;
        }
        if (Float.compare(this.offsetY, other.offsetY) != 0) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two null fields count as equal, and a null field
        // against a non-null one counts as different.
        if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blurRadius, other.blurRadius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spreadDistance, other.spreadDistance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inset, other.inset)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        int offsetHash = HashUtil.combine(Float.hashCode(this.offsetX) * 31, 31, this.offsetY);
        int i = 0;
        java.lang.Integer integer = this.color;
        // Each null optional field adds 0 before the running total is multiplied by 31. For
        // example, a shadow whose four optional fields are all null hashes to offsetHash × 31³,
        // which is offsetHash × 29791.
        int colorHash = (offsetHash + (integer == null ? 0 : integer.hashCode())) * 31;
        java.lang.Float blur = this.blurRadius;
        int blurHash = (colorHash + (blur == null ? 0 : blur.hashCode())) * 31;
        java.lang.Float spread = this.spreadDistance;
        int spreadHash = (blurHash + (spread == null ? 0 : spread.hashCode())) * 31;
        java.lang.Boolean bool = this.inset;
        if (bool != null) {
            i = bool.hashCode();
        }
        return spreadHash + i;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "BoxShadow(offsetX=" + this.offsetX + ", offsetY=" + this.offsetY + ", color=" + this.color + ", blurRadius=" + this.blurRadius + ", spreadDistance=" + this.spreadDistance + ", inset=" + this.inset + ")";
    }
}
