// Stands in for Kotlin's Iterable.minOrNull under the name the app's files use (called on a
// raw Iterable, where Kotlin's own Double, Float and Comparable overloads would all match).
package unnamed;

public final class CollectionOps {
    private CollectionOps() {}

    /** The smallest element, or null when there is none. */
    public static Object minOrNull(Iterable items) {
        Comparable min = null;
        for (Object item : items) {
            if (min == null || ((Comparable) item).compareTo(min) < 0) min = (Comparable) item;
        }
        return min;
    }
}
