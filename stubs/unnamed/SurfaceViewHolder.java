// Stand-in: CameraX PreviewView's SurfaceViewImplementation: its SurfaceView and request handler.
package unnamed;

public class SurfaceViewHolder {
    public final android.view.SurfaceView surfaceView;
    public SurfaceRequestHandler requestHandler;

    public SurfaceViewHolder(android.view.SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }
}
