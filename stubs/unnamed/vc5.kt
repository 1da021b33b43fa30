// Stand-in: Compose's throwIllegalStateException (shrunk name).
package unnamed

object vc5 {
    @JvmStatic
    fun c(message: String) {
        throw IllegalStateException(message)
    }
}
