// Stand-in for the Kotlin standard library's string functions, under the name the first-commit
// files call them by; each hands on to the standard library.
package unnamed

object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
