// Stand-in: Compose's ModifierNodeElement: creates and updates its node.
package unnamed

abstract class ModifierElement<N : ModifierNode> {
    abstract fun create(): N

    abstract fun update(node: N)
}
