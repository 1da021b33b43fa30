// Stand-in for the Expo modules API's argument types (expo-modules-core): the Kotlin type of one
// parameter of an exported function, which the runtime converts the JavaScript argument to; a
// lazily made type; and the cache of ready-made ones.
package expo.modules.kotlin.types

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class AnyType(val converterProvider: Any?, val kType: KType)

/** A type whose classifier is known at once and the rest made by [provider] when first needed. */
class LazyKType(override val classifier: KClassifier?, private val provider: () -> KType) : KType {
  private val type by lazy(provider)
  override val arguments get() = type.arguments
  override val isMarkedNullable get() = type.isMarkedNullable
  override val annotations get() = type.annotations
}

object AnyTypeCache {
  /** Ready-made argument types by (class, nullable). */
  val cache = HashMap<Pair<KClass<*>, Boolean>, AnyType>()
}
