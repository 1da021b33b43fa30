// Stand-in for expo-clipboard's constants: the log tag (ClipboardChangeListener) and the label of
// the clips it makes (ModuleActionCoroutine, ImageClipboard).
package unnamed

object ClipboardConstants {
    const val TAG = "Clipboard"
    const val label = "image"
}
