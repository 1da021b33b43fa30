/*
 * Singleton modifier element that creates a NoOpNode and never changes it on update; it equals
 * only itself and has a fixed hash code.
 */
package unnamed

internal object NoOpModifierElement : ModifierElement<ModifierNode>() {
    override fun create(): ModifierNode = NoOpNode()

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1929324230

    override fun update(node: ModifierNode) {
        // The cast makes update throw ClassCastException when it is given any node other than a
        // NoOpNode.
        val noOpNode = node as NoOpNode
    }
}
