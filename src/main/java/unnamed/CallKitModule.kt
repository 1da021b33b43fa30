/*
 * Exposes a native module named "ZenlatoCallKit" to JavaScript, and almost every exported function
 * just forwards its arguments to one shared CallHandler and returns that handler's result.
 * Functions that take a promise pass it to the handler, which settles it later. Both lifecycle
 * hooks reset the handler's audio state when it is still active. Push-token requests are the
 * exception: the companion object checks the Firebase setup itself, asks for a token and reports
 * the outcome to PushRegistration.
 */
package unnamed

import com.facebook.react.bridge.ReactApplicationContext
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import expo.modules.kotlin.Promise
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class CallKitModule : Module() {
  /**
   * One CallHandler backs every exported function and both lifecycle hooks, so state kept in it is
   * shared across all JavaScript calls; it is given this module at construction.
   */
  val dispatcher = CallHandler(26, this)
  override fun definition() = ModuleDefinition {
    Name("ZenlatoCallKit")
    // Always false here, so JavaScript code that reads it never takes an iPad-specific path on
    // this platform.
    Constants("isIPadHardware" to  false)
    Events("onToken", "onIncoming", "onAnswer", "onEnd", "onMute", "onAudioSession", "onPipRestore", "onPipChanged", "onPushToken", "onNotificationOpen", "onNotificationReceived", "onPushRegistrationError", "onCallServiceError")
    OnCreate {
      // reportAudio(false) runs only when the handler says audio is active, so a fresh module
      // instance does not inherit an active audio state.
      if (dispatcher.isAudioActive()) {
        dispatcher.reportAudio(false)
      }
    }

    OnDestroy {
      // This is the same reset as in OnCreate, so a destroyed module does not leave the handler
      // reporting active audio.
      if (dispatcher.isAudioActive()) {
        dispatcher.reportAudio(false)
      }
    }
    // The promise goes to the handler unresolved, and the handler settles it, possibly after this
    // lambda has returned.
    AsyncFunction("getToken") { promise: Promise ->
      dispatcher.getToken(promise)
    }
    AsyncFunction("getPushToken") { promise: Promise ->
      dispatcher.getPushToken(promise)
    }
    AsyncFunction("isSandbox") {
      dispatcher.isSandbox()
    }
    AsyncFunction("getCalls") {
      dispatcher.getActiveCalls()
    }
    AsyncFunction("endCall") { uuid: String, reason: String ->
      dispatcher.endCall(uuid, reason)
    }.runOnQueue(Queues.MAIN)
    AsyncFunction("completeAnswer") { uuid: String ->
      dispatcher.completeAnswer(uuid)
    }.runOnQueue(Queues.MAIN)
    AsyncFunction("takeEndedCalls") {
      dispatcher.takeEndedCalls()
    }
    AsyncFunction("setSpeaker") { enabled: Boolean ->
      dispatcher.setSpeaker(enabled)
    }.runOnQueue(Queues.MAIN)
    AsyncFunction("selectSpeaker") { enabled: Boolean ->
      dispatcher.selectSpeaker(enabled)
    }.runOnQueue(Queues.MAIN)
    AsyncFunction("getAudioSessionActive") {
      dispatcher.isAudioSessionActive()
    }
    AsyncFunction("setCallPip") { config: Map<String, Any?> ->
      dispatcher.setCallPip(config)
    }.runOnQueue(Queues.MAIN)
    AsyncFunction("clearCallPip") {
      dispatcher.clearCallPip()
    }.runOnQueue(Queues.MAIN)
    AsyncFunction("getCallPipActive") {
      dispatcher.isCallPipActive()
    }
    AsyncFunction("setCallService") { config: Map<String, Any?> ->
      dispatcher.setCallService(config)
    }.runOnQueue(Queues.MAIN)
    AsyncFunction("setPushOwner") { owner: String? ->
      dispatcher.setPushOwner(owner)
    }.runOnQueue(Queues.MAIN)
    AsyncFunction("setCallAuth") { config: Map<String, Any?>? ->
      dispatcher.setCallAuth(config)
    }.runOnQueue(Queues.MAIN)
    AsyncFunction("getPreviousProcessExitInfo") {
      dispatcher.getPreviousProcessExitInfo()
    }
    // This is the only entry declared with Function instead of AsyncFunction, so its result goes
    // straight back to the caller.
    Function("getInstallSource") {
      dispatcher.getInstallSource()
    }
    AsyncFunction("getPushPermission") {
      dispatcher.getPushPermission()
    }
    // This bypasses the dispatcher and uses the companion helper, which settles the promise
    // itself.
    AsyncFunction("requestPush") { promise: Promise ->
      requestFcmToken(this@CallKitModule, promise)
    }.runOnQueue(Queues.MAIN)
    AsyncFunction("getReceivedNotifications") {
      dispatcher.getReceivedNotifications()
    }
    AsyncFunction("acknowledgeReceivedNotification") { requestId: String ->
      dispatcher.acknowledgeReceivedNotification(requestId)
    }
    AsyncFunction("getOpenedNotifications") {
      dispatcher.getOpenedNotifications()
    }
    AsyncFunction("acknowledgeOpenedNotification") { requestId: String ->
      dispatcher.acknowledgeOpenedNotification(requestId)
    }
    AsyncFunction("takeOpenedNotification") {
      dispatcher.takeOpenedNotification()
    }
    AsyncFunction("getPushRegistrationError") {
      dispatcher.getPushRegistrationError()
    }
    AsyncFunction("recordPushDiagnostic") { level: String, details: Map<String, Any?> ->
      dispatcher.recordPushDiagnostic(level, details)
    }
    AsyncFunction("setBadge") { count: Int ->
      dispatcher.setBadge(count)
    }
  }

  /**
   * requireNotNull throws if the context is not available yet, so requestFcmToken fails before any
   * push check when it is called too early.
   */
  val reactContext: ReactApplicationContext
    get() = requireNotNull(appContext.reactContext)

  companion object {
    // Requests an FCM token; resolves null when Firebase is missing or misconfigured.
    @JvmStatic
    fun requestFcmToken(module: CallKitModule, promise: Promise) {
      val context = module.reactContext.applicationContext
      if (!PushRegistration.isFcmEnabled(context)) {
        PushRegistration.sendRegistrationError(context, "fcm_configuration_missing")
        promise.resolve(null)
        return
      }
      val existingApps = FirebaseApp.getApps(context)
      // This reuses the existing default app if there is one. Otherwise it tries to create it, and
      // initializeApp returns null when no Firebase options can be loaded, which the null check
      // below handles.
      val defaultApp = existingApps.find { app ->
        app.name == "[DEFAULT]"
      }
        ?: FirebaseApp.initializeApp(context)
      if (defaultApp == null) {
        PushRegistration.sendRegistrationError(context, "fcm_configuration_missing")
        promise.resolve(null)
        return
      }
      // FirebaseMessaging.getInstance throws IllegalStateException when no usable default app
      // exists, and that case resolves null instead of rejecting.
      try {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        val task = firebaseMessaging.token
        // Exactly one of resolve or reject runs, and it runs once the token task finishes, not
        // during this call.
        task.addOnCompleteListener { completedTask ->
          if (completedTask.isSuccessful) {
            val token = completedTask.result
            // The token is recorded with PushRegistration before the promise resolves.
            PushRegistration.onPushToken(context, token)
            promise.resolve(token)
          } else {
            PushRegistration.sendRegistrationError(context, "fcm_token_failed")
            // A failed token task rejects, while configuration problems resolve null, so callers
            // can tell the two cases apart.
            promise.reject("ERR_PUSH_REGISTERED", "Failed to request Android FCM token")
          }
        }
      } catch (_: IllegalStateException) {
        PushRegistration.sendRegistrationError(context, "fcm_configuration_invalid")
        promise.resolve(null)
      }
    }
  }
}
