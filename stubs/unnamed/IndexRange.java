// Stands in for Kotlin's IntRange (the half-open range that `until` gives) under the name the
// app's files use.
package unnamed;

import java.util.Iterator;

public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int endExclusive;

    public IndexRange(int first, int endExclusive) {
        this.first = first;
        this.endExclusive = endExclusive;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(first, endExclusive);
    }
}
