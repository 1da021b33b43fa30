package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands in for Kotlin's Sequence.constrainOnce(): a sequence that may be iterated only once. */
public final class ConstrainedSequence<T> implements Sequence<T> {
    private final Sequence<T> once;

    public ConstrainedSequence(Sequence<T> sequence) {
        this.once = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        return once.iterator();
    }
}
