// Stand-in for the Expo modules API's coded exception (expo-modules-core): an exception that
// carries an error code for the JavaScript side. Written from the app's callers.
package expo.modules.kotlin.exception

open class CodedException(
  private val givenCode: String?,
  message: String?,
  cause: Throwable?,
) : Exception(message, cause) {
  constructor(message: String?, cause: Throwable? = null) : this(null, message, cause)

  /** The given code, else one made from the class name: CacheReadException -> ERR_CACHE_READ. */
  open val code: String
    get() = givenCode ?: codeOf(javaClass)

  companion object {
    fun codeOf(type: Class<*>): String {
      val name = type.simpleName.removeSuffix("Exception")
      if (type == CodedException::class.java || name.isEmpty()) return "ERR_UNEXPECTED"
      return "ERR_" + name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").uppercase()
    }
  }
}
