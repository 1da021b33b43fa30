// Stand-in for React Native's application context as the React host makes it: here no JavaScript
// instance runs, so it holds no native or JavaScript modules; it is the app's Context for modules.
package expo.modules.kotlin

import android.content.Context
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.bridge.JavaScriptContextHolder
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.UIManager
import com.facebook.react.turbomodule.core.interfaces.CallInvokerHolder

internal class HostReactContext(base: Context) : ReactApplicationContext(base) {
  override fun <T : JavaScriptModule> getJSModule(type: Class<T>): T? = null
  override fun <T : NativeModule> hasNativeModule(type: Class<T>) = false
  override fun getNativeModules(): Collection<NativeModule> = emptyList()
  override fun <T : NativeModule> getNativeModule(type: Class<T>): T? = null
  override fun getNativeModule(name: String): NativeModule? = null
  @Deprecated("bridge") override fun getCatalystInstance(): CatalystInstance = throw UnsupportedOperationException("no React instance")
  @Deprecated("bridge") override fun hasActiveCatalystInstance() = false
  override fun hasActiveReactInstance() = false
  @Deprecated("bridge") override fun hasCatalystInstance() = false
  override fun hasReactInstance() = false
  override fun destroy() {}
  override fun handleException(e: Exception) = throw e
  /**
   * isBridgeless is fixed at true here, while React Native's own ReactApplicationContext reports
   * false, so code that branches on it takes the bridgeless path.
   */
  override fun isBridgeless() = true
  override fun getJavaScriptContextHolder(): JavaScriptContextHolder? = null
  override fun getJSCallInvokerHolder(): CallInvokerHolder? = null
  override fun getFabricUIManager(): UIManager? = null
  override fun getSourceURL(): String? = null
  override fun registerSegment(segmentId: Int, path: String, callback: Callback) {}
}
