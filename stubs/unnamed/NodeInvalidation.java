// Stand-in: Compose's node invalidation (invalidateDraw/semantics); nothing draws here.
package unnamed;

public final class NodeInvalidation {
    public static void invalidate(ModifierNode node) {
    }
}
