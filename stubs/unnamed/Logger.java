// Stands in for Kotlin's one-entry mapOf(key to value), which the first-commit files use to build
// event and log attributes.
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Logger {
    private Logger() {}

    public static Map attributes(String key, Object value) {
        return MapsKt.mapOf(new Pair(key, value));
    }
}
