package unnamed

import android.content.ClipboardManager

/** Gives every new clip a new identifier on devices without clip timestamps (before O). */
class ClipListener(private val module: InviteShareModule) : ClipboardManager.OnPrimaryClipChangedListener {
    override fun onPrimaryClipChanged() {
        module.clipboardText = ClipTextSource.newToken()
    }
}
