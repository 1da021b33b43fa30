// Stand-in: Compose's LegacyAdaptingPlatformTextInputModifierNode: its adapter, field state and selection manager.
package unnamed

class LegacyAdaptingPlatformTextInputModifierNode(
    @JvmField var serviceAdapter: LegacyPlatformTextInputServiceAdapter,
    @JvmField var legacyTextFieldState: FieldState,
    @JvmField var textFieldSelectionManager: TextFieldSelectionManager
) : ModifierNode()
