// Stand-in: camera-pipe's AndroidCameraState: one opened camera, its key and its dispatcher.
package unnamed;

public class CameraContext {
    public final CameraDispatcher dispatcher;
    public final Object cameraKey;
    public boolean closed;

    public CameraContext(CameraDispatcher dispatcher, Object cameraKey) {
        this.dispatcher = dispatcher;
        this.cameraKey = cameraKey;
    }

    public void close() {
        closed = true;
    }
}
