/*
 * Creates and updates a BoundModifierNode that holds a BoundSource, invalidating the node each
 * time update hands it the source.
 */
package unnamed

internal class BoundModifierElement(val source: BoundSource) : ModifierElement<BoundModifierNode>() {
    override fun create(): BoundModifierNode {
        val node = BoundModifierNode()
        node.source = source
        return node
    }

    override fun update(node: BoundModifierNode) {
        node.source = source
        NodeInvalidation.invalidate(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality uses source identity, so elements over equal but distinct source objects
        // compare unequal.
        return other is BoundModifierElement && source === other.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
