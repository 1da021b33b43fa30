// Stand-in for the Kotlin standard library's lateinit failure, under the name the app's files
// call it by.
package unnamed

object Properties {
    /** A lateinit property read before it was set. */
    fun uninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}
