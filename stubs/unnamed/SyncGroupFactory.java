// Stand-in: a new SurfaceSyncGroup (Android framework).
package unnamed;

public final class SyncGroupFactory {
    public static android.window.SurfaceSyncGroup create() {
        return new android.window.SurfaceSyncGroup("PlayerView");
    }
}
