// Stand-in: WorkManager's Logger.get(): debug, info and warning through android.util.Log.
package unnamed;

public final class LogProvider {
    private static final LogProvider INSTANCE = new LogProvider();

    public static LogProvider get() {
        return INSTANCE;
    }

    /**
     * Logs always; WorkManager's Logger drops lines below its configured minimum level.
     */
    public void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public void warning(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
