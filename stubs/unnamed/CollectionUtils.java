// Stands for kotlin's collection helpers (minOrNull).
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
}
