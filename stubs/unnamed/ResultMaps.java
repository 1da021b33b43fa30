package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stands in for Kotlin's one-entry mapOf(key to value), under the name the files call. */
public final class ResultMaps {
    private ResultMaps() {
    }

    public static <K, V> Map<K, V> of(K key, V value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }
}
