/*
 * Drives the share module through an Expo AppContext under Robolectric, with fake apps registered
 * in the shadow package manager. setUp makes starting an unhandled activity fail and registers the
 * system chooser before installing the module. install adds a package with SEND, launcher or VIEW
 * activities. call dispatches a function and pumps the main looper until the promise settles.
 * started pops the next started intent, so each check reads the intent left by the call just
 * before it. Clipboard tests move the clock on between clips, because the module's clip keys
 * follow uptime.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.view.textclassifier.TextClassifier
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class InviteShareModuleTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the clipboard service afresh.
     */
    private val clipboard get() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    /**
     * Set in setUp, after the package manager holds the chooser, and installed there.
     */
    private lateinit var expo: AppContext

    @Before
    fun setUp() {
        // As on a device: starting an activity that nothing handles fails.
        shadowOf(app).checkActivities(true)
        // The system's chooser, which every device has.
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(chooser)
        // With checkActivities on, chooser intents only start if an activity declares
        // ACTION_CHOOSER with the default category.
        shadowOf(app.packageManager).addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        expo = AppContext(app)
        expo.install(InviteShareModule())
    }

    /**
     * The message is "CODE message", with a space; the assertion in shareFileToTarget compares
     * this exact form.
     */
    private class Failed(message: String) : Exception(message)

    private fun call(function: String, vararg args: Any?): Any? {
        val done = CountDownLatch(1)
        var result: Any? = null
        var error: String? = null
        expo.call("ZenlatoShare", function, args.toList(), object : Promise {
            override fun resolve(value: Any?) { result = value; done.countDown() }
            override fun reject(code: String, message: String?, cause: Throwable?) { error = "$code $message"; done.countDown() }
        })
        /**
         * Work the module posts to the main looper only runs when the looper is idled, so the test
         * thread idles it between 5 ms waits until resolve or reject counts the latch down.
         */
        while (done.count > 0) {
            shadowOf(Looper.getMainLooper()).idle()
            done.await(5, TimeUnit.MILLISECONDS)
        }
        /**
         * Rejections surface as exceptions, so tests expecting one wrap the call in runCatching.
         */
        error?.let { throw Failed(it) }
        return result
    }

    /** Installs an app with activities for the given share types, and optionally a launcher or a URI scheme. */
    private fun install(pkg: String, vararg sendTypes: String, launcher: Boolean = false, scheme: String? = null) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } })
        fun activity(name: String, filter: IntentFilter) {
            val component = ComponentName(pkg, "$pkg.$name")
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(component, filter)
        }
        // One SEND filter carries every given type, and the activity is added only when at least
        // one type is given.
        if (sendTypes.isNotEmpty()) activity("Share", IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT); sendTypes.forEach { addDataType(it) }
        })
        if (launcher) activity("Main", IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        if (scheme != null) activity("View", IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme)
        })
    }

    /**
     * Each read consumes the intent, and returns null when no further activity was started.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * The 10 ms step gives the next clip a new uptime, and so a new key; without it, the stale-key
     * check could not tell the clips apart.
     */
    private fun nextClip() = ShadowSystemClock.advanceBy(Duration.ofMillis(10))

    @Test
    fun copyDetectAndReadInviteLink() {
        assertEquals(true, call("copyInviteLink", "https://zenlato.site/i/abc"))
        val key = call("detectInviteLink") as String
        // The clock stands still between calls, so the key equals the current uptime.
        assertEquals(SystemClock.uptimeMillis().toString(), key)
        assertEquals("https://zenlato.site/i/abc", call("readInviteLink", key, "https://zenlato.site/"))
        assertNull(call("readInviteLink", key, "https://other.site/"))
        nextClip()
        // The text is the same as the invite link; only the clip's origin and its newer key
        // differ.
        clipboard.setPrimaryClip(ClipData.newPlainText("x", "https://zenlato.site/i/abc"))
        // another app's plain text is not an invite link, and the old key is stale
        assertNull(call("detectInviteLink"))
        assertNull(call("readInviteLink", key, "https://zenlato.site/"))
    }

    @Test
    fun installedShareAppsAndSharing() {
        install("org.example.chat", "text/plain", "image/*", launcher = true)
        install("org.example.photos", "image/*")
        install("org.example.notes", "text/plain")
        // photos is left out because it has no text/plain filter.
        assertEquals(listOf("org.example.chat", "org.example.notes"), call("getInstalledShareApps"))

        assertEquals(mapOf("shared" to true, "stableKey" to "k1"), call("shareInvitation", "https://l", "k1", "Join me", "org.example.chat"))
        val sent = started()!!
        assertEquals("org.example.chat", sent.`package`)
        // The message, not the link, is what goes out as EXTRA_TEXT.
        assertEquals("Join me", sent.getStringExtra(Intent.EXTRA_TEXT))
        // No activity starts here: the next started intent is the notes share below.
        assertEquals(mapOf("shared" to false, "stableKey" to "k2"), call("shareInvitation", "https://l", "k2", "Join me", "org.example.photos"))

        assertEquals(true, call("shareText", "hello", "org.example.notes"))
        assertEquals("org.example.notes", started()!!.`package`)
        // photos takes no text: the chooser opens instead, offering every app that takes it
        assertEquals(true, call("shareText", "hello", "org.example.photos"))
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The wrapped intent names no package, so any app that takes the text can receive it.
        assertNull(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.`package`)

        assertEquals(true, call("openApp", "org.example.chat"))
        assertEquals(Intent.ACTION_MAIN, started()!!.action)
        // photos has no launcher activity, so there is nothing to open.
        assertEquals(false, call("openApp", "org.example.photos"))
    }

    @Test
    fun shareFileToTarget() {
        install("org.example.chat.lite", "image/*")
        val file = File(app.cacheDir, "card.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The target name "chat" resolves to the installed org.example.chat.lite package.
        assertEquals(mapOf("outcome" to "opened"), call("shareFileToTarget", "chat", file.toURI().toString(), "Look", null))
        val sent = started()!!
        assertEquals("org.example.chat.lite", sent.`package`)
        // A file in the cache directory leaves as a content URI under the "cache" path, carried in
        // the intent's ClipData.
        assertEquals("content://site.zenlato.zenlato.SharingFileProvider/cache/card.png", sent.clipData!!.getItemAt(0).uri.toString())
        // No package is installed for the photos target.
        assertEquals(mapOf("outcome" to "unavailable"), call("shareFileToTarget", "photos", file.toURI().toString(), "Look", null))
        // the external cache directory is shared under its own path
        val external = File(app.externalCacheDir, "card.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        assertEquals(mapOf("outcome" to "opened"), call("shareFileToTarget", "chat", external.toURI().toString(), "Look", null))
        assertEquals("content://site.zenlato.zenlato.SharingFileProvider/external_cache/card.png", started()!!.clipData!!.getItemAt(0).uri.toString())
        // only files directly in a cache directory may leave the app
        val outside = File(app.filesDir, "secret.png").apply { writeBytes(byteArrayOf(1)) }
        val error = runCatching { call("shareFileToTarget", "chat", outside.toURI().toString(), "Look", null) }.exceptionOrNull()
        // The Failed message joins the code and Kotlin's default require message.
        assertEquals("ERR_UNEXPECTED java.lang.IllegalArgumentException: Failed requirement.", error?.message)
    }

    @Test
    fun shareTextAndOpenTargets() {
        install("org.example.chat", "text/plain", launcher = true)
        install("org.example.photos", "text/plain", launcher = true)
        install("org.example.mail", scheme = "mailto")
        assertEquals(true, call("shareTextToTarget", "chat", "hi"))
        assertEquals("hi", started()!!.getStringExtra(Intent.EXTRA_TEXT))
        // photos is not configured for direct text
        assertEquals(false, call("shareTextToTarget", "photos", "hi"))
        assertEquals(true, call("openTarget", "mail"))
        // The mail target opens through its mailto VIEW filter, with an empty mailto URI.
        assertEquals("mailto:", started()!!.dataString)
        assertEquals(true, call("openTarget", "chat"))
        // chat opens through an explicit component: its launcher activity.
        assertEquals(ComponentName("org.example.chat", "org.example.chat.Main"), started()!!.component)
        // All three installed targets are listed, in this order.
        assertEquals(listOf("chat", "photos", "mail"), call("getShareTargets"))
    }

    @Test
    fun clipboardKinds() {
        // A focused activity lets the module read the clipboard; see the end of this test.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        activity.windowFocusChanged(true)
        assertEquals(true, call("copyShareLink", "https://zenlato.site/i/abc"))
        // the module's own clip is not reported
        assertNull(call("detectClipboardLink"))
        // The clip's id is the current uptime, as with invite keys.
        assertEquals("https://zenlato.site/i/abc", call("readShareLink", SystemClock.uptimeMillis().toString(), null))
        nextClip()
        clipboard.setPrimaryClip(ClipData(ClipDescription("x", arrayOf(ClipDescription.MIMETYPE_TEXT_URILIST)), ClipData.Item("https://a.b")))
        assertEquals(mapOf("id" to SystemClock.uptimeMillis().toString(), "kind" to "url"), call("detectClipboardLink"))
        nextClip()
        clipboard.setPrimaryClip(ClipData(ClipDescription("x", arrayOf("application/vnd.zenlato.share-link")), ClipData.Item("https://a.b")))
        assertEquals("custom", (call("detectClipboardLink") as Map<*, *>)["kind"])
        nextClip()
        clipboard.setPrimaryClip(ClipData.newPlainText("x", "see https://a.b"))
        val description = clipboard.primaryClipDescription!!
        // The classification is changed on the description the clipboard returns, and the same
        // clip is checked again.
        description.setClassificationStatus(ClipDescription.CLASSIFICATION_NOT_COMPLETE)
        assertEquals("pending", (call("detectClipboardLink") as Map<*, *>)["kind"])
        description.setConfidenceScores(mapOf(TextClassifier.TYPE_URL to 0.8f))
        description.setClassificationStatus(ClipDescription.CLASSIFICATION_COMPLETE)
        // A URL confidence of 0.8 on a completed classification reports plain text holding a link.
        assertEquals("text", (call("detectClipboardLink") as Map<*, *>)["kind"])
        description.setConfidenceScores(mapOf(TextClassifier.TYPE_URL to 0f))
        assertNull(call("detectClipboardLink"))
        // without window focus the clipboard is not read
        activity.windowFocusChanged(false)
        // With focus lost, the result is an empty id and a pending kind.
        assertEquals(mapOf("id" to "", "kind" to "pending"), call("detectClipboardLink"))
    }
}
