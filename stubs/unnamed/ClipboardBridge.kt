// Stand-ins for the parts of expo-clipboard's module that its image-copying body (in
// ModuleActionCoroutine) uses, under the names that body calls: the module's context, clipboard
// and cache folder, the clip-data builder and the save error.
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import expo.modules.kotlin.exception.CodedException
import java.io.File

interface ClipboardBridge {
    fun reactContext(): Context

    val cacheDirectory: Lazy<File>

    fun clipboardManager(): ClipboardManager
}

object ImageClipboard {
    /** Copies the image at [uri] into [directory] and makes a clip of the copy's URI. */
    fun createClipData(context: Context, uri: String, directory: File): ClipData {
        val copy = File(directory.apply { mkdirs() }, "clipboard-image-" + System.currentTimeMillis())
        checkNotNull(context.contentResolver.openInputStream(Uri.parse(uri))) { "Cannot read $uri" }.use { input ->
            copy.outputStream().use { input.copyTo(it) }
        }
        return ClipData.newUri(context.contentResolver, ClipboardConstants.label, Uri.fromFile(copy))
    }
}

class ClipboardSaveException(message: String, cause: Throwable?) : CodedException(message, cause)
