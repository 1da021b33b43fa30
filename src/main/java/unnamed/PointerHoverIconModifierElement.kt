/*
 * Modifier element that attaches a HoverIconNode for its icon; equality depends only on the icon,
 * and update pushes a changed icon into an existing node, refreshing it at once only while the
 * node is hovered.
 */
package unnamed

class PointerHoverIconModifierElement(val icon: HoverIcon) : ModifierElement<ModifierNode>() {
    override fun create(): ModifierNode = HoverIconNode(this.icon, null)

    override fun equals(other: Any?): Boolean {
        return this === other || (other is PointerHoverIconModifierElement &&
                this.icon == other.icon)
    }

    override fun hashCode(): Int =
        this.icon.iconType * 31 + false.hashCode()

    override fun toString(): String =
        "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)"

    override fun update(node: ModifierNode) {
        val hoverNode = node as HoverIconNode
        val current = hoverNode.icon
        val icon = this.icon
        // An equal icon leaves the node untouched; a node that is not hovered just stores the new
        // icon, with no refresh.
        if (current != icon) {
            hoverNode.icon = icon
            if (hoverNode.isHovered) {
                hoverNode.refreshIcon()
            }
        }
    }
}
