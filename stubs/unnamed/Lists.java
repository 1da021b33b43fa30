// Stand-in: kotlin's listOf (one element or an array).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOfAll(T[] elements) {
        return Arrays.asList(elements);
    }
}
