// Stand-in: Compose's LegacyAdaptingPlatformTextInputModifierNode (shrunk names): c1 isAttached, d1 adapter, e1 state, f1 selection manager.
package unnamed

class h66(@JvmField var d1: mi, @JvmField var e1: FieldState, @JvmField var f1: v0b) : ModifierNode() {
    @JvmField
    var c1: Boolean = false
}
