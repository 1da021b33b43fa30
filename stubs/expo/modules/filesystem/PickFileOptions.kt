// Stand-in for expo-file-system's file-picker options record: only the fields the app reads.
package expo.modules.filesystem

import android.net.Uri

class PickFileOptions(
  val initialUri: Uri? = null,
  val mimeTypes: List<String>? = null,
  val multipleFiles: Boolean = false,
)
