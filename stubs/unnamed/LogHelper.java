// Stand-in: a debug log of a message and a value under a tag.
package unnamed;

public final class LogHelper {
    public static void log(String message, String value, String tag) {
        android.util.Log.d(tag, message + value);
    }
}
