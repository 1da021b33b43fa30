// Stand-in: camera-pipe's release callback of an ActiveCamera (an R8-merged lambda).
package unnamed;

public final class CameraLifecycleCallback implements Runnable {
    public final int kind;
    public final LifecycleHost host;
    public final ActiveCamera camera;

    public CameraLifecycleCallback(int kind, LifecycleHost host, ActiveCamera camera) {
        this.kind = kind;
        this.host = host;
        this.camera = camera;
    }

    /** The camera is no longer held: close it. */
    @Override
    public void run() {
        camera.cameraContext.close();
    }
}
