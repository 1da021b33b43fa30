// Stands in for Kotlin's kotlin.collections helpers (contains, plus, takeLast, first) under the name the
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

    public static List takeLast(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }

    public static <T> T first(List<T> list) {
        return CollectionsKt.first(list);
    }
}
