// Stand-in for the Expo modules runtime's app context (expo-modules-core), which here has no
// JavaScript engine behind it: it creates the app's modules (install), runs their OnCreate and
// OnDestroy, calls their functions by name on the queue each asks for and settles the promise, and
// hands the events that modules send to one listener (the driver plays the JavaScript side). It
// gives modules the React context, the current (resumed) activity and the permission check.
package expo.modules.kotlin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.functions.AnyFunction
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import java.util.concurrent.Executors

class AppContext(context: Context) {
  fun interface EventListener {
    fun onEvent(module: String, event: String, body: Map<String, Any?>?)
  }

  val reactContext: ReactApplicationContext? = HostReactContext(context.applicationContext)
  val reactContextHolder = java.lang.ref.WeakReference(reactContext)
  val permissions: Permissions? = Permissions(context.applicationContext)
  var currentActivity: Activity? = null
    private set
  var eventListener: EventListener? = null

  private val modules = LinkedHashMap<String, Pair<Module, ModuleDefinitionData>>()
  private val mainHandler = Handler(Looper.getMainLooper())
  private val modulesQueue = Executors.newSingleThreadExecutor { Thread(it, "expo.modules.AsyncFunctionQueue").apply { isDaemon = true } }

  init {
    (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityResumed(activity: Activity) { currentActivity = activity }
      override fun onActivityDestroyed(activity: Activity) { if (currentActivity === activity) currentActivity = null }
      override fun onActivityCreated(activity: Activity, state: Bundle?) {}
      override fun onActivityStarted(activity: Activity) {}
      override fun onActivityPaused(activity: Activity) {}
      override fun onActivityStopped(activity: Activity) {}
      override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    })
  }

  fun definition(name: String): ModuleDefinitionData? = modules[name]?.second

  /** Creates a module as the runtime does: attaches it, reads its definition, runs OnCreate. */
  fun install(module: Module): ModuleDefinitionData {
    module.attach(this)
    val definition = module.definition()
    modules[definition.name] = module to definition
    definition.onCreate?.invoke()
    return definition
  }

  /** Runs every module's OnDestroy and forgets the modules. */
  fun destroy() {
    modules.values.forEach { it.second.onDestroy?.invoke() }
    modules.clear()
  }

  /**
   * Calls [function] of [module] with JavaScript-like [args]; the outcome settles [promise]. Sync
   * functions run on the calling thread, async ones on their queue.
   */
  fun call(module: String, function: String, args: List<Any?>, promise: Promise) {
    val fn: AnyFunction? = modules[module]?.second?.functions?.get(function)
    if (fn == null) {
      val what = if (modules.containsKey(module)) "function '$function' of module '$module'" else "module '$module'"
      promise.reject("ERR_NOT_FOUND", "No $what", null)
      return
    }
    val run = Runnable {
      try {
        val result = fn.call(args, promise)
        if (!fn.takesPromise) promise.resolve(result)
      } catch (e: CodedException) {
        promise.reject(e)
      } catch (e: Throwable) {
        promise.reject("ERR_UNEXPECTED", e.toString(), e)
      }
    }
    when {
      !fn.isAsync -> run.run()
      fn.queue == Queues.MAIN -> mainHandler.post(run)
      else -> modulesQueue.execute(run)
    }
  }

  fun emit(module: Module, event: String, body: Map<String, Any?>?) {
    val name = modules.entries.firstOrNull { it.value.first === module }?.key ?: module.javaClass.simpleName
    eventListener?.onEvent(name, event, body)
  }

  /** The platform's runtime permission state; with no one to ask here, a request reports it. */
  class Permissions(private val context: Context) {
    fun interface Listener {
      fun onResult(granted: Map<String, Boolean>)
    }

    fun request(listener: Listener, vararg permissions: String) =
      listener.onResult(permissions.associateWith { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED })
  }
}
