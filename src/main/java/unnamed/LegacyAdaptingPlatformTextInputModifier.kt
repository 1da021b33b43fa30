package unnamed

internal data class LegacyAdaptingPlatformTextInputModifier(
    val serviceAdapter: mi,
    val legacyTextFieldState: FieldState,
    val textFieldSelectionManager: v0b
) : ModifierElement<h66>() {
    override fun create(): h66 {
        return h66(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)
    }

    /**
     * The adapter is swapped even when detached, so a later attach registers with the new one.
     */
    override fun update(node: h66) {
        // While attached, the node moves its registration from the old adapter to the new one
        if (node.c1) {
            node.d1.d()
            node.d1.k(node)
        }
        node.d1 = serviceAdapter
        if (node.c1) {
            // An adapter holds one node at a time. Finding another already registered is reported.
            if (serviceAdapter.a != null) {
                throwIllegalState("Expected textInputModifierNode to be null")
            }
            serviceAdapter.a = node
        }
        node.e1 = legacyTextFieldState
        node.f1 = textFieldSelectionManager
    }
}
