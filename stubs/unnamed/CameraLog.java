// Stand-in: CameraX's Logger: debug and info through android.util.Log.
package unnamed;

public final class CameraLog {
    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
