// Stands for CameraX's Logger; it hands on to android.util.Log (log: a message and a value under a tag).
package unnamed;

import android.util.Log;

public final class LogHelper {
    static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void log(String message, String value, String tag) {
        Log.d(tag, message + value);
    }
}
