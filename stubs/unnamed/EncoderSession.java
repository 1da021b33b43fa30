// Stand-in: CameraX's VideoEncoderSession: its state (R8-unboxed enum, ordinal + 1), request, futures and executor.
package unnamed;

import java.util.concurrent.Executor;

public class EncoderSession {
    public final Object encoderFactory;
    public final Executor executor;
    public final Executor encoderExecutor;
    public int state = 1;
    public Object surfaceRequest;
    public CaptureCollector releasedCompleter;
    public CompleterFuture releasedFuture;
    public CaptureCollector readyToReleaseCompleter;
    public CompleterFuture readyToReleaseFuture;

    public EncoderSession(Object encoderFactory, Executor sequentialExecutor, Executor encoderExecutor) {
        this.encoderFactory = encoderFactory;
        this.executor = sequentialExecutor;
        this.encoderExecutor = encoderExecutor;
    }

    @Override
    public String toString() {
        return "VideoEncoderSession@" + Integer.toHexString(hashCode()) + " for " + surfaceRequest;
    }
}
