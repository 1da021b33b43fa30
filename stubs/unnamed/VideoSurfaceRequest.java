// Stand-in: CameraX's SurfaceRequest: its surface future, size, dynamic range, frame rate and recreation completer.
package unnamed;

import android.util.Range;
import android.util.Size;

public class VideoSurfaceRequest {
    public final CompleterFuture surfaceFuture = new CompleterFuture(null);
    public final CaptureCollector invalidation = new CaptureCollector();
    public final Size size;
    public final DynamicRangeProfile rangeSpec;
    public final Range<Integer> range;

    public VideoSurfaceRequest(Size size, DynamicRangeProfile rangeSpec, Range<Integer> range) {
        this.size = size;
        this.rangeSpec = rangeSpec;
        this.range = range;
        invalidation.future = new CompleterFuture(invalidation);
    }

    /** Tells the requester no surface will come: the surface future fails. */
    public boolean willNotProvideSurface() {
        return surfaceFuture.setException(new IllegalStateException("Surface request will not complete."));
    }
}
