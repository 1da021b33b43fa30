// Stands for kotlin's array-to-list helpers; they hand on to java.util.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

final class ArrayHelpers {
    static <T> ArrayList<T> toArrayList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
