/*
 * Drives the ZenlatoCallKit module through an Expo AppContext against Robolectric's platform
 * services. Checks what each call returns and what it leaves in NativeCallStore, the notification
 * manager, the log and static state. Setup installs the module and makes u1 the push owner, and
 * teardown destroys the context and clears the static fields the module's helpers share. Each test
 * seeds state through the store or the shadows, then calls functions through the call helper,
 * which idles the main looper so posted work finishes. It then checks results, stored lists,
 * active notification tags, audio routes and emitted events.
 */
package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.app.Notification
import android.app.NotificationManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import keystore.AndroidKeyStoreStandIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import site.zenlato.callkit.CallForegroundService
import site.zenlato.callkit.CallKitDevices
import site.zenlato.zenlato.MainActivity

/** ZenlatoCallKit's exported functions, called by name as the JavaScript app calls them. */
@RunWith(RobolectricTestRunner::class)
class CallKitModuleTest {
  private val app = RuntimeEnvironment.getApplication()
  private val store = NativeCallStore.INSTANCE
  private val notifications = app.getSystemService(NotificationManager::class.java)!!
  private val expo = AppContext(app)
  private val events = ArrayList<String>()

  @Before
  fun setUp() {
    AndroidKeyStoreStandIn.install()
    // Events are kept as "name body" strings, with the body in map toString form, so tests compare
    // them as text such as onPipChanged {active=true}.
    expo.eventListener = AppContext.EventListener { _, event, body -> events += "$event $body" }
    expo.install(CallKitModule())
    // Makes u1 the owner, so reads of stored lists below return only u1's entries.
    call("setPushOwner", "u1")
  }

  @After
  fun tearDown() {
    // The following lines reset static fields, which outlive this test instance, so a later test
    // does not start with a module reference, granted focus, a speaker override, a Bluetooth
    // preference, a running service or active picture-in-picture.
    expo.destroy()
    JsEventTask.module = null
    AudioRouter.focusGranted = false
    AudioRouter.speakerphoneOverride = null
    AudioRouter.preferBluetooth = false
    CallForegroundService.instance = null
    PipState.active = false
  }

  /** Runs the function through its definition (argument conversion, promise) and the main looper. */
  private fun call(name: String, vararg args: Any?): Any? {
    // The "unsettled" marker tells a promise that never settled apart from one resolved with null.
    var settled: Any? = "unsettled"
    val promise = object : Promise {
      override fun resolve(value: Any?) { settled = value }
      override fun reject(code: String, message: String?, cause: Throwable?) { settled = "rejected $code" }
    }
    val function = expo.definition("ZenlatoCallKit")!!.functions.getValue(name)
    val result = function.call(args.toList(), promise)
    // Idling lets anything the function posted to the main thread run before the result is read.
    shadowOf(Looper.getMainLooper()).idle()
    // Functions that take a promise report through settled, with a rejection as "rejected CODE".
    // Others return their value directly, and an exception thrown by the function reaches the
    // caller, as setCallAuth shows.
    return if (function.takesPromise) settled else result
  }

  /**
   * Builds a stored call record for user that expires a minute after now; getCalls hands back
   * these fields without expiresAt.
   */
  private fun record(id: String, user: String = "u1", answered: Boolean = false) =
    JSONObject().put("callId", id).put("userId", user).put("chatId", "chat").put("callerId", "ann").put("media", "voice")
      .put("answered", answered).put("ringAttempt", 0).put("expiresAt", System.currentTimeMillis() + 60000)

  /**
   * Posts a notification under tag and id on the zenlato_messages channel, so tests can see which
   * ones a call cancels.
   */
  private fun post(tag: String, id: Int = 0) =
    notifications.notify(tag, id, Notification.Builder(app, "zenlato_messages").setSmallIcon(android.R.drawable.sym_def_app_icon).build())

  private fun activeTags() = notifications.activeNotifications.map { it.tag }.toSet()

  @Test
  fun tokenRequestsWithoutFirebaseConfigurationResolveNullAndRecordTheError() {
    assertNull(call("getToken"))
    assertNull(call("getPushToken"))
    assertNull(call("requestPush"))
    assertEquals(mapOf("code" to "fcm_configuration_missing"), call("getPushRegistrationError"))
    // Each of the three token calls emits one registration error event, while reading the error
    // emits none.
    assertEquals(List(3) { "onPushRegistrationError {code=fcm_configuration_missing}" }, events)
  }

  @Test
  fun deviceFactsComeFromThePlatform() {
    assertEquals(false, call("isSandbox"))
    shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    assertEquals(mapOf("installingPackage" to "com.android.vending", "initiatingPackage" to "com.android.vending"), call("getInstallSource"))
    assertNull(call("getPreviousProcessExitInfo"))
    val am = app.getSystemService(ActivityManager::class.java)
    // An exit recorded for another process of the app is skipped, and the app's own entry, an ANR
    // here, is the one reported.
    shadowOf(am).addApplicationExitInfo(app.packageName + ":other", 1, ApplicationExitInfo.REASON_CRASH, 0)
    shadowOf(am).addApplicationExitInfo(app.packageName, 1, ApplicationExitInfo.REASON_ANR, 0)
    val exit = call("getPreviousProcessExitInfo") as Map<*, *>
    assertEquals("anr", exit["reason"])
    assertEquals("os_exit_info", exit["evidence"])
  }

  @Test
  fun pushPermissionTellsDeniedFromNotDetermined() {
    assertEquals("authorized", call("getPushPermission"))
    shadowOf(notifications).setNotificationsEnabled(false)
    // With notifications off, the answer depends on the permissionRequested flag in
    // zenlato_native_calls: notDetermined before it is set, denied after. commit writes the flag
    // at once, so the next call sees it.
    assertEquals("notDetermined", call("getPushPermission"))
    app.getSharedPreferences("zenlato_native_calls", 0).edit().putBoolean("permissionRequested", true).commit()
    assertEquals("denied", call("getPushPermission"))
  }

  @Test
  fun changingTheOwnerWipesTheOldOwnersCallsAndNotifications() {
    store.saveCalls(app, "calls", listOf(record("c1")))
    post("zenlato-message:u1:n1")
    // Setting the same owner again keeps the stored call.
    call("setPushOwner", "u1")
    assertEquals(1, (call("getCalls") as List<*>).size)
    // Clearing the owner removes it, cancels the owner's message notification and empties the
    // stored calls.
    call("setPushOwner", null)
    assertNull(store.getOwner(app))
    assertTrue(activeTags().isEmpty())
    assertTrue(store.readCallList(app, "calls").isEmpty())
  }

  @Test
  fun callAuthIsStoredForTheOwnerAndDroppedOnSignOut() {
    call("setCallAuth", mapOf("userId" to "u1", "token" to "tok", "origin" to "https://dev.calls.example"))
    val auth = store.readAuth(app)!!
    assertEquals(listOf("u1", "https://dev.calls.example", "tok"), listOf(auth.owner, auth.origin, auth.token))
    // A map for u2 while u1 is the owner, also lacking an origin, throws out of the function
    // rather than rejecting.
    assertThrows(IllegalArgumentException::class.java) { call("setCallAuth", mapOf("userId" to "u2", "token" to "tok")) }
    post("zenlato-message:u1:n1")
    // Null drops the stored auth and cancels the owner's notifications.
    call("setCallAuth", null)
    assertNull(store.readAuth(app))
    assertTrue(activeTags().isEmpty())
  }

  @Test
  fun receivedNotificationsAreListedAndAcknowledged() {
    store.saveCalls(app, "received", listOf(JSONObject().put("id", "n1").put("userId", "u1"), JSONObject().put("id", "n2").put("userId", "u2")))
    // n2 belongs to u2, so only n1 is listed, and acknowledging n1 removes it.
    assertEquals(listOf(mapOf("id" to "n1", "userId" to "u1")), call("getReceivedNotifications"))
    call("acknowledgeReceivedNotification", "n1")
    assertEquals(emptyList<Any>(), call("getReceivedNotifications"))
  }

  @Test
  fun openedNotificationsAreListedTakenAndAcknowledged() {
    val now = System.currentTimeMillis()
    store.saveCalls(app, "opened", listOf(
      JSONObject().put("id", "n1").put("userId", "u1").put("url", "https://calls.example/c/1").put("createdAt", now),
      JSONObject().put("id", "n2").put("userId", "u1").put("createdAt", now),
    ))
    // Listings omit createdAt, and url appears only where one was stored.
    assertEquals(listOf(mapOf("id" to "n1", "userId" to "u1", "url" to "https://calls.example/c/1"), mapOf("id" to "n2", "userId" to "u1")), call("getOpenedNotifications"))
    // Taking returns just the url of n1, the entry that has one, and removes n1. After n2 is
    // acknowledged the list is empty, so a second take gives null.
    assertEquals(mapOf("url" to "https://calls.example/c/1"), call("takeOpenedNotification"))
    call("acknowledgeOpenedNotification", "n2")
    assertEquals(emptyList<Any>(), call("getOpenedNotifications"))
    assertNull(call("takeOpenedNotification"))
  }

  @Test
  fun callsAreAnsweredEndedAndTheEndedOnesTakenOnce() {
    store.saveCalls(app, "calls", listOf(record("c1"), record("c2", user = "u2")))
    // Answering sets answered to true on c1; getCalls lists only u1's calls while u2's c2 stays in
    // the store.
    call("completeAnswer", "c1")
    assertEquals(listOf(mapOf("callId" to "c1", "chatId" to "chat", "callerId" to "ann", "media" to "voice", "answered" to true, "userId" to "u1", "ringAttempt" to 0)), call("getCalls"))
    // u2's call is still stored
    assertEquals(setOf("c1", "c2"), store.readCallList(app, "calls").map { it.optString("callId") }.toSet())
    // Ending a call from the app removes it without emitting an onEnd event back.
    call("endCall", "c1", "hangup")
    assertEquals(emptyList<Any>(), call("getCalls"))
    assertFalse(events.any { it.startsWith("onEnd") })
    store.saveCalls(app, "ended", listOf(JSONObject().put("callId", "c0").put("userId", "u1"), JSONObject().put("callId", "c9").put("userId", "u2")))
    // Only u1's ended call is returned, yet the whole ended list, u2's c9 included, is cleared by
    // the take.
    assertEquals(listOf(mapOf("callId" to "c0", "userId" to "u1")), call("takeEndedCalls"))
    assertTrue(store.readCallList(app, "ended").isEmpty())
  }

  @Test
  fun callServiceStopsOnlyForItsOwnCall() {
    call("setCallService", mapOf("active" to true, "callId" to "c1", "userId" to "u1", "name" to "Ann"))
    assertEquals("c1", CallForegroundService.activeCallId)
    assertEquals(CallForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    // An inactive request for another call id leaves the service on c1; only the matching id stops
    // it and clears activeCallId.
    call("setCallService", mapOf("active" to false, "callId" to "c2"))
    assertEquals("c1", CallForegroundService.activeCallId)
    call("setCallService", mapOf("active" to false, "callId" to "c1"))
    assertNull(CallForegroundService.activeCallId)
  }

  @Test
  fun speakerChoicesRouteTheCallAndAudioSessionFollowsAudioRouter() {
    // Cleared so AudioRouter does not use a manager kept from an earlier test.
    AudioRouter.audioManager = null
    CallKitDevices.phone(app)
    val audio = app.getSystemService(AudioManager::class.java)!!
    fun route() = audio.communicationDevice?.type
    assertEquals(false, call("getAudioSessionActive"))
    Robolectric.buildService(CallForegroundService::class.java).create().startCommand(0, 1)
    // The session reports active only once the foreground service has started, and the route then
    // begins on the earpiece.
    assertEquals(true, call("getAudioSessionActive"))
    assertEquals(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, route())
    // Preferring the speaker takes it while no headset is there; a headset that comes beats it.
    call("setSpeaker", true)
    assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, route())
    CallKitDevices.headset(app, true)
    shadowOf(Looper.getMainLooper()).idle()
    // The headset shows up as Bluetooth SCO once the main looper has been idled.
    assertEquals(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, route())
    // The user's own choice beats both.
    call("selectSpeaker", true)
    assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, route())
    call("selectSpeaker", false)
    CallKitDevices.headset(app, false)
    shadowOf(Looper.getMainLooper()).idle()
    // With the user's choice set to false and the headset gone, the route is the earpiece, not the
    // speaker that setSpeaker asked for.
    assertEquals(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, route())
    // A module created while audio is active reports the session as ended.
    expo.install(CallKitModule())
    shadowOf(Looper.getMainLooper()).idle()
    // The new module also gives up audio focus.
    assertFalse(AudioRouter.focusGranted)
    assertEquals("onAudioSession {active=false}", events.last())
  }

  @Test
  fun pictureInPictureShowsTheCallerAndIsLeftOnReturn() {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    call("setCallPip", mapOf("name" to "Ann"))
    // Storing the caller name does not enter picture-in-picture; only the activity's own mode
    // change does.
    assertEquals(false, call("getCallPipActive"))
    // The system puts the activity into picture-in-picture when the user leaves, and back on return.
    main.pause()
    CallKitDevices.pictureInPicture(main.get(), true)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(true, call("getCallPipActive"))
    // The overlay is a LinearLayout whose first child is a TextView with the caller name.
    assertEquals("Ann", ((PipState.overlayView.get() as LinearLayout).getChildAt(0) as TextView).text.toString())
    CallKitDevices.pictureInPicture(main.get(), false)
    main.resume()
    // Leaving picture-in-picture and resuming removes the overlay and emits onPipChanged false
    // followed by onPipRestore.
    assertEquals(false, call("getCallPipActive"))
    assertNull(PipState.overlayView)
    assertEquals(listOf("onPipChanged {active=true}", "onPipChanged {active=false}", "onPipRestore {}"), events.filter { it.startsWith("onPip") })
    call("clearCallPip")
    // clearCallPip drops the stored picture-in-picture parameters.
    assertNull(PipState.pipParams)
    main.pause().stop().destroy()
  }

  @Test
  fun diagnosticsAndBadgeClearingAreLogged() {
    call("recordPushDiagnostic", "fcm_retry", mapOf("attempt" to 2))
    post("zenlato-message:u1:n1")
    post("zenlato-message-group:u1:t1", 1)
    // Three notifications are active: a message, a message group with id 1, and a call.
    post("zenlato-call-c1")
    call("setBadge", 3)
    assertEquals(3, activeTags().size)
    call("setBadge", 0)
    // A badge of 3 cancels nothing, while a badge of 0 cancels both message notifications but
    // keeps the call one.
    assertEquals(setOf("zenlato-call-c1"), activeTags())
    val lines = ShadowLog.getLogsForTag(Analytics.TAG).map { it.msg }
    // The diagnostic is the first line under Analytics.TAG, written as JSON with event and params.
    assertEquals("{\"event\":\"fcm_retry\",\"params\":{\"attempt\":2}}", lines[0])
    // Two cleared_badge lines with count 0 are logged, as many as the notifications removed.
    assertEquals(2, lines.count { it.contains("notification_cleared_badge") && it.contains("\"count\":0") })
  }
}
