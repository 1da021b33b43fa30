// Stand-in: Compose's observeReads: runs the block (nothing observes reads here).
package unnamed;

public final class NodeObservers {
    public static void observeReads(ModifierNode node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }
}
