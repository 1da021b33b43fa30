// Stand-in: Compose's Modifier.Node, a node of the modifier chain.
package unnamed;

public abstract class ModifierNode {
    public boolean isAttached;
}
