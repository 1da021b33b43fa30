/*
 * Expo module giving JavaScript clipboard and share functions. Invite links are copied with an
 * extra custom MIME type, so detectInviteLink can recognise them and return a clip identifier.
 * readInviteLink later returns the text only if that identifier still matches. The identifier is
 * the clip timestamp on API 26 and above; older devices use a token that a lazily registered
 * listener maintains. Share functions start send intents aimed at one package, fall back where
 * coded, and report whether an activity started. Several functions forward to
 * ClipboardShareFunction with a mode number.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class InviteShareModule : Module() {
    /**
     * Holds the last link passed to copyInviteLink or shareInvitation.
     */
    @JvmField var inviteLink: String? = null
    /**
     * Set only once getClipIdentifier has registered the listener on an older device; OnDestroy
     * uses it to unregister, so it stays null when no listener was added.
     */
    private var clipboardManager: ClipboardManager? = null
    /**
     * Added to the clip description next to plain text, marking clips this module copied.
     */
    @JvmField val shareLinkMimeType = "application/vnd.zenlato.share-link"

    // Clip identifier used on devices without clip timestamps; refreshed by the listener.
    var clipboardText: String = ClipTextSource.newToken()
    private val clipListener = ClipListener(this)

    override fun definition() = ModuleDefinition {
        Name("ZenlatoShare")

        AsyncFunction("copyInviteLink") { link: String ->
            val clip = ClipData(
                ClipDescription("Invite link", arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN, shareLinkMimeType)),
                ClipData.Item(link),
            )
            getClipboardManager().setPrimaryClip(clip)
            inviteLink = link
            true
        }.runOnQueue(Queues.MAIN)

        // Only the description is read here, and an identifier comes back only for clips carrying
        // the custom MIME type.
        AsyncFunction("detectInviteLink") {
            val description = getClipboardManager().primaryClipDescription
            if (description != null && description.hasMimeType(shareLinkMimeType)) {
                getClipIdentifier(description)
            } else {
                null
            }
        }.runOnQueue(Queues.MAIN)

        AsyncFunction("readInviteLink") { stableKey: String, linkPrefix: String ->
            val clip = getClipboardManager().primaryClip
            // stableKey must equal the identifier from detectInviteLink; once the clip is replaced
            // the identifier changes and the result is null.
            if (clip == null || clip.itemCount == 0 || getClipIdentifier(clip.description) != stableKey) {
                null
            } else {
                // Only the first item's text is used, and only when it begins with linkPrefix; an
                // item without text gives null.
                clip.getItemAt(0).text?.toString()?.takeIf { it.startsWith(linkPrefix) }
            }
        }.runOnQueue(Queues.MAIN)

        // Runs without the main queue; distinct is needed because one package can expose several
        // activities that accept the share.
        AsyncFunction("getInstalledShareApps") {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain")
            context.packageManager.queryIntentActivities(share, 0)
                .map { it.activityInfo.packageName }
                .distinct()
        }

        AsyncFunction("shareInvitation") { link: String, stableKey: String, message: String, channel: String ->
            inviteLink = link
            val share = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, message)
                // Limits the intent to the channel package; if it is missing, tryStartActivity
                // returns false and shared is false.
                setPackage(channel)
            }
            mapOf(
                "shared" to tryStartActivity(context, share),
                "stableKey" to stableKey,
            )
        }.runOnQueue(Queues.MAIN)

        AsyncFunction("shareText") { text: String, channel: String ->
            val share = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }
            share.setPackage(channel)
            if (tryStartActivity(context, share)) {
                true
            } else {
                // Used when the channel app cannot be started: the chooser offers every app that
                // takes the text. The result is whether the chooser itself started.
                val fallback = Intent.createChooser(share.setPackage(null), null)
                tryStartActivity(context, fallback)
            }
        }.runOnQueue(Queues.MAIN)

        AsyncFunction("openApp") { appId: String ->
            val launch = context.packageManager.getLaunchIntentForPackage(appId)
            // A package with no launch intent yields false without trying to start anything.
            launch != null && tryStartActivity(context, launch.also {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }.runOnQueue(Queues.MAIN)

        // The bodies of ClipboardShareFunction, one function per mode.
        AsyncFunction("shareFileToTarget") { targetKey: String, fileUri: String, text: String, extra: String? ->
            ClipboardShareFunction(this@InviteShareModule, 0).invoke(arrayOf(targetKey, fileUri, text, extra))
        }.runOnQueue(Queues.MAIN)

        AsyncFunction("shareTextToTarget") { targetKey: String, text: String ->
            ClipboardShareFunction(this@InviteShareModule, 1).invoke(arrayOf(targetKey, text))
        }.runOnQueue(Queues.MAIN)

        AsyncFunction("openTarget") { targetKey: String ->
            ClipboardShareFunction(this@InviteShareModule, 2).invoke(arrayOf(targetKey))
        }.runOnQueue(Queues.MAIN)

        AsyncFunction("copyShareLink") { link: String ->
            ClipboardShareFunction(this@InviteShareModule, 3).invoke(arrayOf(link))
        }.runOnQueue(Queues.MAIN)

        AsyncFunction("readShareLink") { expectedId: String, extra: String? ->
            ClipboardShareFunction(this@InviteShareModule, 4).invoke(arrayOf(expectedId, extra))
        }.runOnQueue(Queues.MAIN)

        AsyncFunction("detectClipboardLink") {
            ClipboardShareFunction(this@InviteShareModule, 5).invoke(arrayOf<Any?>())
        }.runOnQueue(Queues.MAIN)

        // Unlike the other forwarding functions, this one does not ask for the main queue.
        AsyncFunction("getShareTargets") {
            ClipboardShareFunction(this@InviteShareModule, 6).invoke(arrayOf<Any?>())
        }

        OnDestroy {
            // Does nothing when no listener was registered, since clipboardManager is then null.
            clipboardManager?.removePrimaryClipChangedListener(clipListener)
        }
    }

    /**
     * Looks the service up on every call; the result is not stored in clipboardManager.
     */
    fun getClipboardManager(): ClipboardManager {
        return context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    fun getClipIdentifier(description: ClipDescription): String {
        return when {
            // The timestamp changes each time a new clip is set, so it works as a per-clip
            // identifier without any listener.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                description.timestamp.toString()
            }
            else -> {
                // Registers the listener once, on the first call on an older device; later calls
                // reuse clipboardManager.
                if (clipboardManager == null) {
                    val manager = getClipboardManager()
                    manager.addPrimaryClipChangedListener(clipListener)
                    clipboardManager = manager
                }
                clipboardText
            }
        }
    }

    /**
     * Throws IllegalStateException when there is no React context.
     */
    val context: Context
        get() = checkNotNull(appContext.reactContext).applicationContext

    companion object {
        /**
         * Returns false for a null intent, a missing activity or a SecurityException. NEW_TASK is
         * added because the module starts activities from the application context, which is not an
         * activity.
         */
        @JvmStatic fun tryStartActivity(context: Context, intent: Intent?): Boolean {
            return try {
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    true
                } else false
            } catch (_: ActivityNotFoundException) {
                false
            } catch (_: SecurityException) {
                false
            }
        }
    }
}
