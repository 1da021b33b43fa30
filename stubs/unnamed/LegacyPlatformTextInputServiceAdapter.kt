// Stand-in: Compose's LegacyPlatformTextInputServiceAdapter: the registered node, stopInput and unregisterModifier.
package unnamed

abstract class LegacyPlatformTextInputServiceAdapter {
    @JvmField
    var textInputModifierNode: LegacyAdaptingPlatformTextInputModifierNode? = null

    abstract fun stopInput()

    abstract fun unregisterModifier(node: LegacyAdaptingPlatformTextInputModifierNode)
}
