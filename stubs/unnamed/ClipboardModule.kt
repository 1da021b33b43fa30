// Stand-in for expo-clipboard's module, whose clipboard-change listener (ClipboardChangeListener) and
// image-copying body (ClipboardBridge, in ModuleActionCoroutine) are in the tree: its listening state
// and the content types the listener reports. The module's definition is not in the tree.
package unnamed

import android.content.ClipboardManager
import expo.modules.kotlin.modules.Module

abstract class ClipboardModule : Module(), ClipboardBridge

class ClipboardState {
    @JvmField var listening = false
    @JvmField var clipboardManager: ClipboardManager? = null
    @JvmField var lastTimestamp = 0L
}

enum class ContentType(@JvmField val value: String) {
    PLAIN_TEXT("plain-text"),
    HTML("html"),
    IMAGE("image"),
}

object Bundles {
    /** androidx.core's bundleOf. */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>) = androidx.core.os.bundleOf(*pairs)
}
