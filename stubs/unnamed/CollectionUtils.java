// Stands for kotlin's collection helpers (minOrNull, collectionSizeOrDefault).
package unnamed;

final class CollectionUtils {
    /** The smallest element, or null when there is none. */
    static Object minOrNull(Iterable items) {
        Comparable min = null;
        for (Object item : items) {
            if (min == null || ((Comparable) item).compareTo(min) < 0) min = (Comparable) item;
        }
        return min;
    }

    /** The size of a collection, else the default. */
    static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }
}
