// Stand-in: CameraX-style logging (a message and a value under a tag; debug and warn lines); hands on to android.util.Log.
package unnamed;

public final class LogHelper {
    public static void log(String message, String value, String tag) {
        android.util.Log.d(tag, message + value);
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
