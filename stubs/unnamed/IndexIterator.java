// Stands in for Kotlin's IntProgressionIterator (public hasMore flag, nextInt) under the name the
// app's files use.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator<Integer> {
    public boolean hasMore;
    private int next;
    private final int endExclusive;

    public IndexIterator(int first, int endExclusive) {
        this.next = first;
        this.endExclusive = endExclusive;
        this.hasMore = first < endExclusive;
    }

    public int nextInt() {
        if (!hasMore) throw new NoSuchElementException();
        int value = next++;
        hasMore = next < endExclusive;
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
