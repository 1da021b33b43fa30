package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands in for Kotlin's Sequence.filter (sendWhen true) and filterNot (sendWhen false). */
public final class FilteringSequence<T> implements Sequence<T> {
    private final Sequence<T> filtered;

    public FilteringSequence(Sequence<T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.filtered = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return filtered.iterator();
    }
}
