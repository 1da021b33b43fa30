package unnamed

import android.util.Log

/** The Galdelia SDK's error log: the prefix and the message as one line under the tag. */
object GaldeliaLog {
    @JvmStatic
    fun error(prefix: String, message: String?, tag: String) {
        Log.e(tag, prefix + message)
    }
}
