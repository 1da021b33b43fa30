// Stand-in: Compose's Modifier.semantics; no semantics tree is built here, so the modifier passes on as it is.
package unnamed;

public final class SemanticsHelper {
    public static ConfigHolder apply(ConfigHolder modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return modifier;
    }
}
