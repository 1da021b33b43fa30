// Stands in for Kotlin's kotlin.collections.mapOf under the name the first-commit files use.
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {}

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
