// Stand-in for Kotlin's collectionSizeOrDefault under the name the app's files use.
package unnamed;

import java.util.Collection;

public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
