// Stand-ins for the parts of expo-file-system's file picker that its pick body (in
// ModuleActionCoroutine) uses, under the names that body calls: the launcher that opens the
// system picker, its request and results, and the cancel error.
package unnamed

import android.net.Uri
import expo.modules.kotlin.exception.CodedException

interface FilePickerLauncher {
    suspend fun launch(request: PickRequest): PickResult
}

enum class DocumentKind { FILE }

class PickRequest(
    val initialUri: Uri?,
    val mimeTypes: List<String>,
    val multiple: Boolean,
    val kind: DocumentKind,
)

sealed interface PickResult

class PickSuccess(val files: List<Any?>) : PickResult

object PickCancelled : PickResult

class FilePickingCancelledException : CodedException("File picking was cancelled by the user", null)
