/*
 * Asks both EdgeSizes for every edge with the same arguments, and compares and hashes instances by
 * the ordered pair.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the larger of two sizes on each edge.
 */
public final class MaxOfTwoSizes implements EdgeSizes {
    public final EdgeSizes first;
    public final EdgeSizes second;

    public MaxOfTwoSizes(EdgeSizes first, EdgeSizes second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getTop(GestureListener measurable) {
        // Example: if first gives 8 and second gives 12, the top is 12.
        return Math.max(first.getTop(measurable), second.getTop(measurable));
    }

    @Override
    public int getLeft(GestureListener measurable, Direction constraints) {
        return Math.max(first.getLeft(measurable, constraints), second.getLeft(measurable, constraints));
    }

    @Override
    public int getBottom(GestureListener measurable) {
        return Math.max(first.getBottom(measurable), second.getBottom(measurable));
    }

    @Override
    public int getRight(GestureListener measurable, Direction constraints) {
        return Math.max(first.getRight(measurable, constraints), second.getRight(measurable, constraints));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MaxOfTwoSizes)) return false;
        MaxOfTwoSizes that = (MaxOfTwoSizes) other;
        // Components are compared position by position, so swapping first and second can give an
        // unequal instance.
        return Intrinsics.areEqual(that.first, first) && Intrinsics.areEqual(that.second, second);
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        // second * 31 + first uses the same ordered pair as equals, so equal instances hash alike.
        result = second.hashCode() * 31 + result;
        return result;
    }

    @Override
    public String toString() {
        // The two sizes are joined with no separator.
        return "(" + first + "" + second + ")";
    }
}
