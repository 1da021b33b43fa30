// Stand-ins for the pieces that SoundModule's inlined argument-type lookup names for play's String
// parameter (Kotlin reflection as the compiler emits it): the parameter's class (TypeKeys.defaultKey,
// made a KClass by TypeRegistry.lookup), the provider of its full type, and the plain type.
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object TypeKeys {
  val defaultKey: Class<*> = String::class.java
}

object TypeRegistry {
  fun lookup(key: Class<*>): KClass<*> = key.kotlin
}

object TypeProviders {
  val defaultProvider: () -> KType = { typeOf<String>() }
}

object TypeConverters {
  fun fromType(type: KType): KType = type
}
