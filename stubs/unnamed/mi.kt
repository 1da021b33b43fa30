// Stand-in: Compose's LegacyPlatformTextInputServiceAdapter (shrunk names): a the registered node, d() stopInput, k(node) unregister.
package unnamed

abstract class mi {
    @JvmField
    var a: h66? = null

    abstract fun d()

    abstract fun k(node: h66)
}
