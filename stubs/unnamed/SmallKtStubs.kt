// Small stand-ins for library types named by Kotlin fragments: a DataStore migration's
// defaults and scheduler, an image-loading request's receiver/source/session, a text-match base,
// the shared empty stack trace, and two expo-modules-core names (see below).
package unnamed

/** Stands for DataStore's MIGRATE_ALL_KEYS marker set. */
object PrefsDefaults {
    @JvmField val keys: Set<String> = LinkedHashSet()
}

class Scheduler

interface ValueReceiver {
    fun receive(value: Any?)
}

interface ImageLoader {
    fun loadImage(requestedId: Int, requestId: Int): Any?
}

class ResourceSource(val imageLoader: Lazy<ImageLoader>)

class RequestSession(val requestIds: Iterator<Int>)

open class TextMatchBase(val text: CharSequence, val label: String)

object StackTraces {
    @JvmField val EMPTY = arrayOf<StackTraceElement>()
}

/** Stands for expo-modules-core's DecoratedException: a message over a coded cause, keeping its code. */
open class CodedExceptionBase(message: String, cause: expo.modules.kotlin.exception.CodedException) :
    expo.modules.kotlin.exception.CodedException(cause.code, message, cause)

/** Stands for a view's Kotlin class, as expo-modules-core names view types. */
typealias TypeKey = kotlin.reflect.KClass<*>
