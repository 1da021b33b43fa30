// Stands for CameraX's Logger; it hands on to android.util.Log.
package unnamed;

import android.util.Log;

final class LogHelper {
    static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
