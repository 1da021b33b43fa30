/*
 * Modifier element carrying a tag and a scale. create builds a new ValueNode holding both values.
 * update copies both onto an existing node, and equals and hashCode compare the same two values.
 */
package unnamed

internal class ValueNodeElement(
    val tag: Any?,
    val scale: Float,
) : ModifierElement<ModifierNode>() {
    override fun create(): ModifierNode = ValueNode().also {
        it.scale = scale
        it.tag = tag
    }

    override fun update(node: ModifierNode) {
        (node as ValueNode).apply {
            this.scale = this@ValueNodeElement.scale
            this.tag = this@ValueNodeElement.tag
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ValueNodeElement && other.scale == scale && other.tag == tag

    override fun hashCode(): Int = scale.hashCode() * 31 + (tag?.hashCode() ?: 0)
}
