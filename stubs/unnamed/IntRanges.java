// Stands in for Kotlin's kotlin.ranges `until` under the name the app's files use (its
// iterator's public hasMore flag is read there).
package unnamed;

public final class IntRanges {
    private IntRanges() {}

    public static IndexRange until(int from, int to) {
        return new IndexRange(from, to);
    }
}
