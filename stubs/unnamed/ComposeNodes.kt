// Stand-ins for Jetpack Compose UI nodes and values that the modifier elements create and update
// (brush/alignment specs, pointer hover icon). Drawing is not done here.
package unnamed

open class AlignmentMode
open class BrushSpec

class ShapeNode(
    var alignment: AlignmentMode,
    var shape: FrameFactory,
    var brush: BrushSpec,
    var clip: Boolean,
    var enabled: Boolean,
) : ModifierNode() {
    fun onFlagsChanged() {}
}

class NoOpNode : ModifierNode()

class ValueNode : ModifierNode() {
    var scale = 0f
    var tag: Any? = null
}

/** Stands for Compose's PointerIcon: icons of one type are equal. */
data class HoverIcon(val iconType: Int)

/** Stands for Compose's PointerHoverIconModifierNode. */
class HoverIconNode(var icon: HoverIcon, var listener: Any?) : ModifierNode() {
    var isHovered = false
    fun refreshIcon() {}
}
