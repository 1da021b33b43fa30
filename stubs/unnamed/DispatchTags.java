// Stand-in: WorkManager's WorkerWrapper log tag.
package unnamed;

public final class DispatchTags {
    public static final String TAG = "WM-WorkerWrapper";
}
