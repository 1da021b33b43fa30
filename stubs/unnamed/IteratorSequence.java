package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Stands in for Kotlin's Iterator.asSequence() (the int is the merged-lambda kind; 4 is that one). */
public final class IteratorSequence<T> implements Sequence<T> {
    private final Iterator<T> iterator;

    public IteratorSequence(int kind, Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator<T> iterator() {
        return iterator;
    }
}
