// Stands in for Kotlin's kotlin.collections helpers (contains, plus, takeLast, first, minOrNull) under the name the
// first-commit files use.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    private CollectionOps() {}

    public static boolean contains(Iterable items, Object item) {
        return CollectionsKt.contains(items, item);
    }

    public static List plus(Collection items, Object item) {
        return CollectionsKt.plus(items, item);
    }

    public static <T> T first(List<T> items) {
        return CollectionsKt.first(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List takeLast(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }

    /** The smallest element, or null when there is none. */
    public static Object minOrNull(Iterable items) {
        Comparable min = null;
        for (Object item : items) {
            if (min == null || ((Comparable) item).compareTo(min) < 0) min = (Comparable) item;
        }
        return min;
    }
}
