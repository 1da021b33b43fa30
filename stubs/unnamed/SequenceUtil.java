package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands in for Kotlin's Sequence.toList(), under the name the files call. */
public final class SequenceUtil {
    private SequenceUtil() {
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
