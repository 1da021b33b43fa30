// Stand-in: media3 PlayerView's SurfaceSyncGroupCompatV34: the sync group in progress.
package unnamed;

public class ViewSyncState {
    public android.window.SurfaceSyncGroup syncGroup;
}
