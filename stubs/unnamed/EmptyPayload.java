// Stands in for Kotlin's empty map object (kotlin.collections.EmptyMap) under the name the
// first-commit files use.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyPayload {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyPayload() {}
}
