/*
 * Builds the Expo module definition for ZenlatoUiSound. It names the module, registers create and
 * destroy lifecycle listeners, and exposes one async function named play. The whole build runs
 * inside a tracing section, and the finally block closes that section even if building throws. The
 * play argument's type descriptor is taken from the shared cache when present and is otherwise
 * resolved fresh.
 */
package unnamed

import android.os.Trace
import expo.modules.kotlin.Promise as PromiseHandle
import expo.modules.kotlin.events.EventListener
import expo.modules.kotlin.events.EventName as LifecycleEvent
import expo.modules.kotlin.functions.AnyFunction as AsyncFunctionDef
import expo.modules.kotlin.functions.AnyFunction as TypedAsyncFunction
import expo.modules.kotlin.modules.Module as BaseModule
import expo.modules.kotlin.modules.ModuleDefinitionBuilder as ModuleBuilder
import expo.modules.kotlin.modules.ModuleDefinitionData as ModuleDefinition
import expo.modules.kotlin.tracing.ModuleTracing
import expo.modules.kotlin.types.AnyType as ArgType
import expo.modules.kotlin.types.AnyTypeCache as ArgTypeCache
import expo.modules.kotlin.types.LazyKType as LazyType
import kotlin.reflect.typeOf

/**
 * Expo module named "ZenlatoUiSound" with one async "play" function plus create and destroy
 * listeners.
 */
class SoundModule : BaseModule() {
    private val lazyCache = lazy(LazyFactories(20))
    private val pendingFunctions = HashMap<Any, Any>()
    private val exportedNames: HashSet<Any> = HashSet()
    private val observedNames: HashSet<Any> = HashSet()

    override fun definition(): ModuleDefinition {
        // Opens a trace section tagged with this module class. Trace.endSection in the finally
        // block is what closes it.
        ModuleTracing.beginSection(".ModuleDefinition", "[ExpoModulesCore] ", SoundModule::class.java)
        try {
            val builderInstance = ModuleBuilder()
            val eventListeners = builderInstance.eventListeners
            builderInstance.name = "ZenlatoUiSound"
            eventListeners[LifecycleEvent.MODULE_CREATE] = EventListener(LifecycleEvent.MODULE_CREATE, LifecycleBodies(this, 0))
            val playFunction: AsyncFunctionDef =
                if (String::class.java.equals(PromiseHandle::class.java)) {
                    AsyncFunctionDef("play", emptyArray<ArgType>(), PromiseBodies(7, this), 0)
                } else {
                    // Reuse a cached argument type, else resolve one for String
                    val argType =
                        ArgTypeCache.cache[Pair(String::class, false)] as ArgType?
                            ?: ArgType(
                                null,
                                runCatching {
                                    // If the registry lookup throws, runCatching yields null and
                                    // the type is built by reflecting on String instead.
                                    LazyType(TypeRegistry.lookup(TypeKeys.defaultKey), TypeProviders.defaultProvider)
                                }.getOrNull() ?: TypeConverters.fromType(typeOf<String>()),
                            )
                    val argTypes = arrayOf(argType)
                    val body = ArgBodies(3, this)
                    // Picks the function variant by comparing Any against each primitive-like
                    // class. Any matches none of Int, Boolean, Double, Float or String, so the
                    // fallback AsyncFunctionDef is used.
                    when {
                        Any::class.java.equals(Int::class.java) -> TypedAsyncFunction("play", argTypes, body, false, 3)
                        Any::class.java.equals(Boolean::class.java) -> TypedAsyncFunction("play", argTypes, body, false, 0)
                        Any::class.java.equals(Double::class.java) -> TypedAsyncFunction("play", argTypes, body, false, 1)
                        Any::class.java.equals(Float::class.java) -> TypedAsyncFunction("play", argTypes, body, false, 2)
                        Any::class.java.equals(String::class.java) -> TypedAsyncFunction("play", argTypes, body, false, 4)
                        else -> AsyncFunctionDef("play", argTypes, body, 1)
                    }
                }
            builderInstance.functions["play"] = playFunction
            eventListeners[LifecycleEvent.MODULE_DESTROY] = EventListener(LifecycleEvent.MODULE_DESTROY, LifecycleBodies(this, 1))
            // Built inside the try block, so the trace section closes only after the definition is
            // produced.
            return builderInstance.buildModule()
        } finally {
            Trace.endSection()
        }
    }
}
