// Stand-in for the Expo modules API's module base class (expo-modules-core): a module gives its
// definition and, once the runtime (AppContext.install) has created it, reaches the app context
// and sends events to the JavaScript side.
package expo.modules.kotlin.modules

import android.os.Bundle
import expo.modules.kotlin.AppContext

abstract class Module {
  private var installedIn: AppContext? = null

  val appContext: AppContext
    get() = checkNotNull(installedIn) { "The module is not installed in an app context" }

  abstract fun definition(): ModuleDefinitionData

  /** Called by the runtime when it creates the module. */
  fun attach(appContext: AppContext) {
    installedIn = appContext
  }

  fun sendEvent(name: String, body: Map<String, Any?>? = null) {
    installedIn?.emit(this, name, body)
  }

  fun sendEvent(name: String, body: Bundle?) =
    sendEvent(name, body?.let { b -> b.keySet().associateWith { @Suppress("DEPRECATION") b.get(it) } })
}
