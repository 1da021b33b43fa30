// Stand-in for the Expo modules API's definition DSL (expo-modules-core): the builder that a
// module's definition() runs (Name, Constants, Events, OnCreate, OnDestroy, AsyncFunction,
// Function) and the definition it builds, which the runtime in AppContext reads.
package expo.modules.kotlin.modules

import expo.modules.kotlin.functions.AnyFunction
import kotlin.reflect.typeOf

class ModuleDefinitionData(
  val name: String,
  val constants: Map<String, Any?>,
  val events: List<String>,
  val functions: Map<String, AnyFunction>,
  val onCreate: (() -> Unit)?,
  val onDestroy: (() -> Unit)?,
)

fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder().apply(block).buildModule()

class ModuleDefinitionBuilder {
  var name: String? = null
  val constants = LinkedHashMap<String, Any?>()
  val events = ArrayList<String>()
  val functions = LinkedHashMap<String, AnyFunction>()
  var onCreate: (() -> Unit)? = null
  var onDestroy: (() -> Unit)? = null

  fun Name(name: String) {
    this.name = name
  }

  fun Constants(vararg constants: Pair<String, Any?>) {
    this.constants.putAll(constants)
  }

  fun Events(vararg events: String) {
    this.events.addAll(events)
  }

  fun OnCreate(body: () -> Unit) {
    onCreate = body
  }

  fun OnDestroy(body: () -> Unit) {
    onDestroy = body
  }

  fun add(function: AnyFunction): AnyFunction {
    functions[function.name] = function
    return function
  }

  inline fun <reified R> AsyncFunction(name: String, crossinline body: () -> R) =
    add(AnyFunction(name, emptyList(), true) { body() })

  inline fun <reified R> Function(name: String, crossinline body: () -> R) =
    add(AnyFunction(name, emptyList(), false) { body() })

  // With parameters: member extensions, so a lambda without parameters picks the members above.
  inline fun <reified R, reified P0> ModuleDefinitionBuilder.AsyncFunction(name: String, crossinline body: (P0) -> R) =
    add(AnyFunction(name, listOf(typeOf<P0>()), true) { body(it[0] as P0) })

  inline fun <reified R, reified P0, reified P1> ModuleDefinitionBuilder.AsyncFunction(name: String, crossinline body: (P0, P1) -> R) =
    add(AnyFunction(name, listOf(typeOf<P0>(), typeOf<P1>()), true) { body(it[0] as P0, it[1] as P1) })

  inline fun <reified R, reified P0, reified P1, reified P2> ModuleDefinitionBuilder.AsyncFunction(name: String, crossinline body: (P0, P1, P2) -> R) =
    add(AnyFunction(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>()), true) { body(it[0] as P0, it[1] as P1, it[2] as P2) })

  inline fun <reified R, reified P0, reified P1, reified P2, reified P3> ModuleDefinitionBuilder.AsyncFunction(name: String, crossinline body: (P0, P1, P2, P3) -> R) =
    add(AnyFunction(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>()), true) { body(it[0] as P0, it[1] as P1, it[2] as P2, it[3] as P3) })

  inline fun <reified R, reified P0> ModuleDefinitionBuilder.Function(name: String, crossinline body: (P0) -> R) =
    add(AnyFunction(name, listOf(typeOf<P0>()), false) { body(it[0] as P0) })

  fun buildModule() = ModuleDefinitionData(
    requireNotNull(name) { "A module definition needs a Name" },
    constants, events, functions, onCreate, onDestroy,
  )
}
