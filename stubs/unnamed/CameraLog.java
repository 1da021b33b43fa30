// Stand-in: CameraX's Logger: debug, info and warning lines through android.util.Log.
package unnamed;

public final class CameraLog {
    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
