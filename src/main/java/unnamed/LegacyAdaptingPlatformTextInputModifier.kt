/*
 * Builds and updates the node that ties a legacy text field's state and selection manager to a
 * platform text input service adapter. Because this is a data class, two elements with equal
 * adapter, state and manager compare equal.
 */
package unnamed

internal data class LegacyAdaptingPlatformTextInputModifier(
    val serviceAdapter: LegacyPlatformTextInputServiceAdapter,
    val legacyTextFieldState: FieldState,
    val textFieldSelectionManager: TextFieldSelectionManager
) : ModifierElement<LegacyAdaptingPlatformTextInputModifierNode>() {
    override fun create(): LegacyAdaptingPlatformTextInputModifierNode {
        return LegacyAdaptingPlatformTextInputModifierNode(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)
    }

    override fun update(node: LegacyAdaptingPlatformTextInputModifierNode) {
        // While attached, the node moves its registration from the old adapter to the new one
        if (node.isAttached) {
            node.serviceAdapter.stopInput()
            node.serviceAdapter.unregisterModifier(node)
        }
        node.serviceAdapter = serviceAdapter
        if (node.isAttached) {
            // An adapter holds at most one node, so a filled slot throws instead of being
            // overwritten.
            if (serviceAdapter.textInputModifierNode != null) {
                throwIllegalState("Expected textInputModifierNode to be null")
            }
            serviceAdapter.textInputModifierNode = node
        }
        // State and selection manager are replaced whether or not the node is attached.
        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }
}
