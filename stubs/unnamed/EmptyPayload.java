// Stand-in: kotlin's EmptyMap.
package unnamed;

public final class EmptyPayload {
    public static final java.util.Map INSTANCE = java.util.Collections.emptyMap();
}
