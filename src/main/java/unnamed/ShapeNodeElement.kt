/*
 * Describes a ShapeNode. create builds a new node, and update copies the fields onto an existing
 * one. The node is invalidated only when the brush instance changes or when the clip or enabled
 * flags change.
 */
package unnamed

internal class ShapeNodeElement(
    private val alignment: AlignmentMode,
    private val shape: FrameFactory,
    private val brush: BrushSpec,
    private val clip: Boolean,
    private val enabled: Boolean,
) : ModifierElement<ShapeNode>() {
    override fun create(): ShapeNode {
        return ShapeNode(alignment, shape, brush, clip, enabled)
    }

    override fun update(node: ShapeNode) {
        node.alignment = alignment
        node.shape = shape
        // The brush is compared by identity, so an equal but distinct instance still triggers
        // invalidation.
        if (node.brush !== brush) {
            node.brush = brush
            NodeInvalidation.invalidate(node)
        }
        if (node.clip != clip || node.enabled != enabled) {
            node.clip = clip
            node.enabled = enabled
            node.onFlagsChanged()
            NodeInvalidation.invalidate(node)
        }
    }

    /**
     * Alignment and brush use reference equality, while shape uses equals.
     */
    override fun equals(other: Any?): Boolean = (this === other) || (other is ShapeNodeElement && alignment === other.alignment && shape == other.shape && brush === other.brush && clip == other.clip && enabled == other.enabled)

    override fun hashCode(): Int =
        (
            HashUtil.combine((((alignment.hashCode() * 31) + shape.hashCode()) * 31 + brush.hashCode()) * 31, 31, clip)
        ) + enabled.hashCode()
}
