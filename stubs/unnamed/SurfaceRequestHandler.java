// Stand-in: CameraX PreviewView's SurfaceRequestCallback: the request waiting for a surface.
package unnamed;

public abstract class SurfaceRequestHandler {
    public final SurfaceViewHolder owner;
    public boolean needsInvalidate;
    public VideoSurfaceRequest surfaceRequest;
    public TaskCallback listener;
    public android.util.Size targetSize;
    public boolean surfaceProvided;

    protected SurfaceRequestHandler(SurfaceViewHolder owner) {
        this.owner = owner;
    }

    /** The previous request gets no surface. */
    public void cancelPreviousRequest() {
        if (surfaceRequest != null) surfaceRequest.willNotProvideSurface();
    }

    /** Gives the request the current surface if one of the right size exists; false if it must wait. */
    public abstract boolean tryToComplete();
}
