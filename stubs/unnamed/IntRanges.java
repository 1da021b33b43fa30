// Stands in for Kotlin's kotlin.ranges helpers (until, coerceIn) under the name the first-commit files
// use.
package unnamed;

import kotlin.ranges.RangesKt;

public final class IntRanges {
    private IntRanges() {}

    public static IndexRange until(int from, int to) {
        return new IndexRange(from, to);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
