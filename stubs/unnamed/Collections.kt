// Stand-ins for Kotlin standard library functions and properties, under the names the
// first-commit files call them by; each hands on to the standard library.
package unnamed

object CollectionOps {
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()
}

object Properties {
    /** A lateinit property read before it was set. */
    fun uninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}
