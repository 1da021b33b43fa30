// Stand-in: whether this is the main thread (Android Looper).
package unnamed;

public final class MainThreadChecks {
    public static boolean isMainThread() {
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }
}
