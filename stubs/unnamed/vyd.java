// Stand-in: a Compose node invalidation helper (shrunk name).
package unnamed;

public final class vyd {
    /** Marks the node as needing another pass; nothing tracks passes here. */
    public static void c(ModifierNode node) {
    }
}
