// Stands in for Kotlin's kotlin.collections array helpers (asList, toSet, copyOfRange, plus,
// filterNotNull, and an array into a new ArrayList) under the name the first-commit files use.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static <T> ArrayList<T> filterNotNull(T[] items) {
        return ArraysKt.filterNotNullTo(items, new ArrayList<T>());
    }

    public static <T> ArrayList<T> toArrayList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
