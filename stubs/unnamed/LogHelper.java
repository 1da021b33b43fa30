// Stand-in: a shrunk log outline (react-native-webrtc's track adapter): a message and a value under a
// tag as a debug line; hands on to android.util.Log.
package unnamed;

public final class LogHelper {
    public static void log(String message, String value, String tag) {
        android.util.Log.d(tag, message + value);
    }
}
