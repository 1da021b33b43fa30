package site.zenlato.zenlato

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import java.io.File
import java.lang.reflect.Modifier
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlarmManager
import site.zenlato.callkit.CallKitDevices
import site.zenlato.callkit.ZenlatoMessagingService
import unnamed.SoundModule
import unnamed.UiSoundPlayer

/**
 * Plays the JavaScript app and the push service against the app under Robolectric: starts
 * MainActivity, creates the modules of [appModules], then runs the script named by -Dscript line by
 * line (verbs: see README) and prints what comes back, every event the modules send, every
 * notification posted or cancelled, what the app's screens show, the call audio and the sounds played.
 */
@RunWith(RobolectricTestRunner::class)
// The app's classes read Robolectric's clock through System.currentTimeMillis, so `wait` moves it.
@Config(instrumentedPackages = ["unnamed", "site.zenlato", "com.galdelia", "expo.modules"], shadows = [AppDriver.PipParamsRecorder::class])
class AppDriver {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val notifications = app.getSystemService(NotificationManager::class.java)!!
  private val expo = AppContext(app)
  private var main: ActivityController<MainActivity>? = null
  private val activities = ArrayList<ActivityController<out Activity>>()
  private val services = HashMap<String, Service>()
  private var shown = mapOf<String, StatusBarNotification>()
  private var calls = 0
  private var callKitDevices: CallKitDevices? = null
  private val modules = ArrayList<Module>()
  private val screens = HashMap<Activity, String>()
  private var audio = "audio mode=normal route=none"
  private var devicePhone = false
  private val results = HashMap<Int, Any?>()

  @Test
  fun run() {
    val script = File(checkNotNull(System.getProperty("script")) { "give the script with -Dscript=FILE" })
    // The clock starts at the real time; an alarm fires when the clock passes its time.
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    ShadowAlarmManager.setAutoSchedule(true)
    callKitDevices = CallKitDevices.install()
    expo.eventListener = AppContext.EventListener { module, event, body -> println("  event $module.$event ${json(body)}") }
    start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
    for (module in appModules) {
      println("module ${expo.install(module().also { modules += it }).name}")
    }
    settle()
    script.readLines().forEach { raw ->
      val line = raw.trim().replace("\$PWD", File("").absolutePath)
      if (line.isEmpty() || line.startsWith("#")) return@forEach
      println("> $line")
      try {
        run(line)
      } catch (e: Throwable) {
        println("  !! ${e.javaClass.simpleName}: ${e.message}")
      }
      settle()
    }
  }

  private fun run(line: String) {
    val verb = line.substringBefore(' ')
    val rest = line.substringAfter(' ', "").trim()
    when (verb) {
      "call" -> call(rest.substringBefore(' '), rest.substringAfter(' ', "").trim())
      "push" -> push(JSONObject(rest))
      "token" -> withPushService { it.onNewToken(rest) }
      "tap" -> tap(rest.substringBefore(' '), rest.substringAfter(' ', "").trim())
      "home" -> main?.let { home(it) }
      "open" -> start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
      "close" -> main?.let { if (!it.get().isDestroyed) it.pause().stop().destroy(); main = null; println("  MainActivity destroyed") }
      // Robolectric's clock moves; the app's wall clock is the same clock (see @Config); due alarms fire.
      "wait" -> shadowOf(Looper.getMainLooper()).idleFor(rest.toLong(), TimeUnit.MILLISECONDS)
      "grant" -> shadowOf(app).grantPermissions(rest)
      "install" -> install(JSONObject(rest))
      "clip" -> clip(JSONObject(rest))
      "headset" -> CallKitDevices.headset(app, rest == "on")
      "press" -> press(rest)
      "file" -> File(app.dataDir, rest).apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }.let { println("  file ${Uri.fromFile(it)}") }
      else -> println("  !! unknown verb $verb")
    }
  }

  /**
   * The user leaves the app. When the picture-in-picture parameters that the activity last set have
   * auto-enter on, the system puts it into picture-in-picture, as a phone does; else it is stopped.
   */
  private fun home(controller: ActivityController<MainActivity>) {
    controller.windowFocusChanged(false).userLeaving().pause()
    if (PipParamsRecorder.last[controller.get().activityToken]?.isAutoEnterEnabled == true) {
      CallKitDevices.pictureInPicture(controller.get(), true)
    } else {
      controller.stop()
      println("  MainActivity stopped")
    }
  }

  /** Presses the button with that label on the app's screen in front, as a finger does. */
  private fun press(label: String) {
    val front = activities.lastOrNull()?.get() ?: main?.get()
    val button = front?.let { shown(it) }?.firstOrNull { it is Button && it.text.toString() == label }
    if (button == null) println("  !! no button $label") else button.performClick()
  }

  /** Calls a module function as the JavaScript app does: `Module.function [json args]`. */
  private fun call(target: String, args: String) {
    val number = ++calls
    val label = "#$number"
    val done = CountDownLatch(1)
    val promise = object : Promise {
      override fun resolve(value: Any?) {
        println("  $label -> ${json(value)}")
        results[number] = value
        describeImage(label, value)
        done.countDown()
      }

      override fun reject(code: String, message: String?, cause: Throwable?) {
        println("  $label !! $code: $message")
        done.countDown()
      }
    }
    val text = Regex("\\$(\\d+)").replace(args.replace("\$DATA", app.dataDir.path)) { results[it.groupValues[1].toInt()]?.toString() ?: "" }
    val values = if (text.isEmpty()) emptyList() else plain(JSONArray(text)) as List<Any?>
    expo.call(target.substringBefore('.'), target.substringAfter('.'), values, promise)
    // Async work settles while the main looper runs; a promise still open prints when it settles.
    for (i in 0 until 300) {
      if (done.count == 0L) return
      shadowOf(Looper.getMainLooper()).idle()
      done.await(10, TimeUnit.MILLISECONDS)
    }
    println("  $label pending")
  }

  /**
   * Installs another app on the device: its package, an activity for each kind of share it takes
   * (`send`: MIME types), a launcher activity (`launcher`), one that opens a URI scheme (`view`).
   * From then on the device is as a phone: starting an activity that no app handles fails, and the
   * system's chooser is there.
   */
  private fun install(spec: JSONObject) {
    val pm = shadowOf(app.packageManager)
    fun activity(component: ComponentName, filter: IntentFilter) {
      pm.addActivityIfNotPresent(component)
      pm.addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }
    if (!devicePhone) {
      devicePhone = true
      shadowOf(app).checkActivities(true)
      activity(ComponentName("android", "com.android.internal.app.ChooserActivity"), IntentFilter(Intent.ACTION_CHOOSER))
    }
    val pkg = spec.getString("package")
    pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } })
    spec.optJSONArray("send")?.let { types ->
      activity(ComponentName(pkg, "$pkg.Share"), IntentFilter(Intent.ACTION_SEND).apply { for (i in 0 until types.length()) addDataType(types.getString(i)) })
    }
    if (spec.optBoolean("launcher")) {
      activity(ComponentName(pkg, "$pkg.Main"), IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
    spec.optString("view").takeIf { it.isNotEmpty() }?.let { scheme ->
      activity(ComponentName(pkg, "$pkg.View"), IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme(scheme) })
    }
    println("  installed $pkg")
  }

  /**
   * Another app puts a clip on the clipboard: `text`, `uri`, `mimeTypes` (text/plain if none), and
   * the system's text classification of it (`classification`: pending or complete, with confidence
   * scores per entity type in `confidence`).
   */
  private fun clip(spec: JSONObject) {
    val clipboard = app.getSystemService(ClipboardManager::class.java)!!
    val types = spec.optJSONArray("mimeTypes")?.let { a -> Array(a.length()) { a.getString(it) } } ?: arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN)
    val uri = spec.optString("uri").takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
    clipboard.setPrimaryClip(ClipData(ClipDescription("driver", types), ClipData.Item(spec.optString("text"), null, null, uri)))
    val description = clipboard.primaryClipDescription!!
    when (spec.optString("classification")) {
      "pending" -> description.setClassificationStatus(ClipDescription.CLASSIFICATION_NOT_COMPLETE)
      "complete" -> {
        val scores = spec.optJSONObject("confidence")
        description.setConfidenceScores(scores?.keys()?.asSequence()?.associateWith { scores.getDouble(it).toFloat() } ?: emptyMap())
        description.setClassificationStatus(ClipDescription.CLASSIFICATION_COMPLETE)
      }
    }
    println("  clip ${description.timestamp}")
  }

  /** A result that names a PNG file the app wrote: its size and colours (#AARRGGBB; each pixel when few, else the commonest). */
  private fun describeImage(label: String, value: Any?) {
    val path = (value as? String)?.takeIf { it.startsWith("file://") && it.endsWith(".png") }?.let { Uri.parse(it).path } ?: return
    val image = BitmapFactory.decodeFile(path) ?: return
    val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
    val hex = { c: Int -> "#%08X".format(c) }
    val colours = if (pixels.size <= 16) pixels.joinToString(" ") { hex(it) } else {
      pixels.groupBy { it }.entries.sortedByDescending { it.value.size }.take(3).joinToString(", ") { "${hex(it.key)} x${it.value.size}" }
    }
    println("  $label image ${image.width}x${image.height}: $colours")
  }

  /** Delivers a data message as the platform does: the RECEIVE intent to the push service. */
  private fun push(data: JSONObject) {
    val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
    intent.putExtra("google.message_id", "0:driver-${System.nanoTime()}")
    intent.putExtra("from", "driver")
    for (key in data.keys()) intent.putExtra(key, data.get(key).toString())
    withPushService { it.handleIntent(intent) }
  }

  private fun withPushService(body: (ZenlatoMessagingService) -> Unit) {
    val type = ZenlatoMessagingService::class.java
    body(services.getOrPut(type.name) { Robolectric.buildService(type).create().get() } as ZenlatoMessagingService)
  }

  /** Taps a posted notification (by its printed key): its content, an action (title or index), or its full-screen intent. */
  private fun tap(key: String, what: String) {
    val n = shown[key]?.notification ?: return println("  !! no notification $key")
    val intent = when {
      what.isEmpty() -> n.contentIntent
      what == "fullscreen" -> n.fullScreenIntent
      else -> (n.actions ?: emptyArray()).let { actions ->
        (what.toIntOrNull()?.let { actions.getOrNull(it) } ?: actions.firstOrNull { it.title.toString().equals(what, true) })?.actionIntent
      }
    } ?: return println("  !! notification $key has no intent for '$what'")
    // As the system does, a tap on the content of an auto-cancel notification removes it.
    if (what.isEmpty() && (n.flags and android.app.Notification.FLAG_AUTO_CANCEL) != 0) {
      shown[key]!!.let { notifications.cancel(it.tag, it.id) }
    }
    fire(intent)
  }

  private fun fire(pending: PendingIntent) {
    val shadow = shadowOf(pending)
    val intent = Intent(shadow.savedIntent)
    when {
      shadow.isActivityIntent -> startActivity(intent)
      shadow.isBroadcastIntent -> { println("  broadcast ${describe(intent)}"); app.sendBroadcast(intent) }
      else -> startService(intent)
    }
  }

  /** Runs the main looper and the modules' background queue until quiet, then realizes started components and diffs notifications. */
  private fun settle() {
    repeat(5) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    val shadowApp = shadowOf(app)
    while (true) {
      startActivity(shadowApp.nextStartedActivity ?: break)
    }
    while (true) {
      startService(shadowApp.nextStartedService ?: break)
    }
    while (true) {
      val stopped = shadowApp.nextStoppedService ?: break
      services.remove(stopped.component?.className)?.let { println("  service stopped ${stopped.component?.className}"); it.onDestroy() }
    }
    shadowOf(Looper.getMainLooper()).idle()
    callKitDevices?.newReports()?.forEach { println("  call server: $it") }
    diffNotifications()
    diffScreens()
    diffAudio()
    diffSounds()
  }

  /**
   * Prints each of the app's screens whose texts changed: `screen NAME: "TEXT" [BUTTON] ...`, and
   * `screen NAME closed` when one that showed something finishes (the driver then destroys it).
   */
  private fun diffScreens() {
    activities.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy() }
    activities.removeAll { it.get().isDestroyed }
    val open = listOfNotNull(main?.get()) + activities.map { it.get() }
    for (gone in screens.keys.filter { it !in open || it.isDestroyed }) {
      screens.remove(gone)
      println("  screen ${gone.javaClass.simpleName} closed")
    }
    for (activity in open.filter { !it.isDestroyed }) {
      val name = "screen ${activity.javaClass.simpleName}"
      val items = shown(activity).filter { it is Button || it.text.isNotEmpty() }.map { if (it is Button) "[${it.text}]" else "\"${it.text}\"" }
      val now = name + (if (activity.isInPictureInPictureMode) " (picture-in-picture)" else "") + (if (items.isEmpty()) "" else ": " + items.joinToString(" "))
      if (now != (screens[activity] ?: name)) println("  $now")
      if (now == name) screens.remove(activity) else screens[activity] = now
    }
  }

  /** The texts and buttons that show in the activity's content, in layout order. */
  private fun shown(activity: Activity): List<TextView> {
    val views = ArrayList<TextView>()
    fun walk(view: View?) {
      if (view == null || view.visibility != View.VISIBLE) return
      if (view is TextView) views += view
      if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.findViewById(android.R.id.content))
    return views
  }

  /** Prints the audio mode and the communication device the phone routes the call to, when either changed. */
  private fun diffAudio() {
    val am = app.getSystemService(AudioManager::class.java)!!
    val mode = if (am.mode == AudioManager.MODE_IN_COMMUNICATION) "communication" else "normal"
    val route = when (am.communicationDevice?.type) {
      AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "earpiece"
      AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "speaker"
      AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> "bluetooth"
      else -> "none"
    }
    val now = "audio mode=$mode route=$route"
    if (now != audio) println("  $now")
    audio = now
  }

  /** Prints each sound that the app's SoundPool played since the last look, by its res/raw name. */
  private fun diffSounds() {
    val pool = modules.filterIsInstance<SoundModule>().firstNotNullOfOrNull { runCatching { UiSoundPlayer.of(it).pool }.getOrNull() } ?: return
    for (sound in R.raw::class.java.fields.filter { Modifier.isStatic(it.modifiers) }) {
      repeat(shadowOf(pool).getResourcePlaybacks(sound.getInt(null)).size) { println("  sound played ${sound.name}") }
    }
    shadowOf(pool).clearPlayed()
  }

  /** MainActivity is single-task: a running one gets the intent through onNewIntent and comes to the front. */
  private fun start(intent: Intent) {
    val controller = main
    if (controller == null || controller.get().isDestroyed) {
      // A resumed activity on a phone's screen has window focus.
      main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().windowFocusChanged(true)
      println("  MainActivity started")
      return
    }
    val resumed = controller.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    val launcher = intent.action == Intent.ACTION_MAIN && intent.component == null
    if (resumed && launcher) return
    // Opened from picture-in-picture, the activity leaves it and resumes, as it was never stopped.
    val pip = controller.get().isInPictureInPictureMode
    if (pip) CallKitDevices.pictureInPicture(controller.get(), false)
    if (resumed) controller.pause()
    if (!launcher) controller.newIntent(intent)
    when {
      resumed -> controller.resume()
      pip -> controller.resume().windowFocusChanged(true)
      else -> controller.restart().start().resume().windowFocusChanged(true)
    }
    println("  MainActivity resumed")
  }

  private fun startActivity(intent: Intent) {
    val component = intent.component ?: intent.resolveActivity(app.packageManager)
    val ours = component != null && component.packageName == app.packageName
    if (!ours) return println("  activity started ${describe(intent)} (outside the app)")
    if (component!!.className == MainActivity::class.java.name) {
      println("  activity ${describe(intent)}")
      start(intent)
      return
    }
    println("  activity ${describe(intent)}")
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(component.className) as Class<out Activity>
    activities += Robolectric.buildActivity(type, intent).setup()
  }

  private fun startService(intent: Intent) {
    val component: ComponentName = intent.component ?: return println("  service started ${describe(intent)} (outside the app)")
    println("  service ${describe(intent)}")
    val service = services.getOrPut(component.className) {
      @Suppress("UNCHECKED_CAST")
      Robolectric.buildService(Class.forName(component.className) as Class<out Service>, intent).create().get()
    }
    service.onStartCommand(intent, 0, 1)
  }

  private fun diffNotifications() {
    val now = notifications.activeNotifications.associateBy { (it.tag ?: "") + "#" + it.id }
    for ((key, sbn) in now) {
      val before = shown[key]
      if (before == null || before.notification !== sbn.notification) {
        println("  notification ${if (before == null) "posted" else "updated"} $key ${describe(sbn)}")
      }
    }
    for (key in shown.keys - now.keys) println("  notification cancelled $key")
    shown = now
  }

  private fun describe(sbn: StatusBarNotification): String {
    val n = sbn.notification
    val e = n.extras
    val parts = linkedMapOf<String, Any?>(
      "channel" to n.channelId,
      "title" to e.getCharSequence("android.title")?.toString(),
      "text" to e.getCharSequence("android.text")?.toString(),
      "group" to n.group,
      "summary" to ((n.flags and android.app.Notification.FLAG_GROUP_SUMMARY) != 0).takeIf { it },
      "ongoing" to ((n.flags and android.app.Notification.FLAG_ONGOING_EVENT) != 0).takeIf { it },
      "badge" to n.number.takeIf { it > 0 },
      "fullscreen" to (n.fullScreenIntent != null).takeIf { it },
      "actions" to n.actions?.map { it.title.toString() },
    )
    return json(parts.filterValues { it != null })
  }

  private fun describe(intent: Intent): String {
    val extras = intent.extras?.let { b -> b.keySet().sorted().associateWith { @Suppress("DEPRECATION") b.get(it) } }
    return listOfNotNull(intent.action, intent.component?.className ?: intent.`package`, intent.data?.toString(), extras?.let { json(it) }).joinToString(" ")
  }

  /** The system's record of the picture-in-picture parameters that each activity last set (its token). */
  @Implements(className = "android.app.ActivityClient", isInAndroidSdk = false)
  class PipParamsRecorder {
    @Implementation
    fun setPictureInPictureParams(token: IBinder, params: PictureInPictureParams) {
      last[token] = params
    }

    companion object {
      val last = HashMap<IBinder, PictureInPictureParams>()
    }
  }

  companion object {
    /** JSON text of a module result or event body. */
    fun json(value: Any?): String = when (value) {
      null -> "null"
      is String -> JSONObject.quote(value)
      else -> JSONObject.wrap(jsonable(value)).toString()
    }.replace("\\/", "/")

    private fun jsonable(value: Any?): Any? = when (value) {
      is Bundle -> value.keySet().associateWith { @Suppress("DEPRECATION") jsonable(value.get(it)) }
      is Map<*, *> -> JSONObject(value.entries.associate { (k, v) -> k.toString() to (jsonable(v) ?: JSONObject.NULL) })
      is Iterable<*> -> JSONArray(value.map { jsonable(it) ?: JSONObject.NULL })
      is Array<*> -> JSONArray(value.map { jsonable(it) ?: JSONObject.NULL })
      is CharSequence, is Uri -> value.toString()
      is Intent -> value.toUri(0)
      else -> value
    }

    /** JSON values as a JavaScript caller passes them: maps, lists, strings, numbers, booleans, null. */
    fun plain(value: Any?): Any? = when (value) {
      is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
      is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
      JSONObject.NULL -> null
      else -> value
    }
  }
}
