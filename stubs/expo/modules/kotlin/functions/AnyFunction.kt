// Stand-in for the Expo modules API's exported function (expo-modules-core): one function of a
// module definition, with the Kotlin types of its parameters, run by the runtime in AppContext.
// Arguments come as JavaScript-like values (numbers, strings, booleans, lists, maps, null) and are
// converted to the parameter types; a Promise parameter receives the call's promise.
package expo.modules.kotlin.functions

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import kotlin.reflect.KClass
import kotlin.reflect.KType

class AnyFunction(
  val name: String,
  val paramTypes: List<KType>,
  val isAsync: Boolean,
  private val body: (Array<Any?>) -> Any?,
) {
  var queue: Queues = Queues.DEFAULT
    private set

  fun runOnQueue(queue: Queues): AnyFunction {
    this.queue = queue
    return this
  }

  private val promiseIndex = paramTypes.indexOfFirst { it.classifier == Promise::class }

  /** Whether the body settles the promise itself (it takes a Promise parameter). */
  val takesPromise: Boolean get() = promiseIndex >= 0

  /** Converts [args] to the parameter types and runs the body; returns what the body returns. */
  fun call(args: List<Any?>, promise: Promise?): Any? {
    val jsTypes = paramTypes.filterIndexed { i, _ -> i != promiseIndex }
    val required = jsTypes.indexOfLast { !it.isMarkedNullable } + 1
    if (args.size > jsTypes.size || args.size < required) {
      throw CodedException(
        "ERR_ARGUMENTS",
        "$name takes ${if (required == jsTypes.size) "$required" else "$required to ${jsTypes.size}"} arguments, got ${args.size}",
        null,
      )
    }
    val values = arrayOfNulls<Any?>(paramTypes.size)
    var next = 0
    for (i in paramTypes.indices) {
      values[i] = if (i == promiseIndex) promise else {
        val arg = args.getOrNull(next)
        try {
          convert(arg, paramTypes[i])
        } catch (e: IllegalArgumentException) {
          throw CodedException("ERR_ARGUMENT_TYPE", "Argument ${next} of $name: ${e.message}", e)
        } finally {
          next++
        }
      }
    }
    val result = body(values)
    return if (result === Unit) null else result
  }

  companion object {
    fun convert(value: Any?, type: KType): Any? {
      if (value == null) {
        require(type.isMarkedNullable) { "null given for ${nameOf(type)}" }
        return null
      }
      val cls = type.classifier as? KClass<*> ?: return value
      return when (cls) {
        Any::class -> value
        String::class -> value as? String ?: fail(value, type)
        Boolean::class -> value as? Boolean ?: fail(value, type)
        Int::class -> (value as? Number ?: fail(value, type)).toInt()
        Long::class -> (value as? Number ?: fail(value, type)).toLong()
        Double::class -> (value as? Number ?: fail(value, type)).toDouble()
        Float::class -> (value as? Number ?: fail(value, type)).toFloat()
        List::class, Collection::class, Iterable::class -> {
          val element = type.arguments.firstOrNull()?.type
          (value as? List<*> ?: fail(value, type)).map { if (element == null) it else convert(it, element) }
        }
        Map::class -> {
          val valueType = type.arguments.getOrNull(1)?.type
          (value as? Map<*, *> ?: fail(value, type)).entries.associate { (k, v) ->
            k.toString() to if (valueType == null) v else convert(v, valueType)
          }
        }
        else -> if (cls.java.isInstance(value)) value else fail(value, type)
      }
    }

    private fun fail(value: Any, type: KType): Nothing =
      throw IllegalArgumentException("${value::class.java.simpleName} $value cannot be converted to ${nameOf(type)}")

    private fun nameOf(type: KType): String {
      val args = type.arguments.map { it.type?.let(::nameOf) ?: "*" }
      return ((type.classifier as? KClass<*>)?.simpleName ?: "?") +
        (if (args.isEmpty()) "" else args.joinToString(", ", "<", ">")) + (if (type.isMarkedNullable) "?" else "")
    }
  }
}
