// Stands for CameraX's video Recorder: the state that its posted runnables read, and the steps they
// call. The camera and encoders are not run here: the steps are left to a subclass. Its encoder
// session and what a new one is built from are read by the surface-request lambda (DispatchTask).
package unnamed;

import java.util.concurrent.Executor;

abstract class VideoRecorder {
    static final RuntimeException PENDING_RECORDING_ERROR =
            new IllegalStateException("The video frame producer became inactive before any data was received.");

    final Object lock = new Object();
    Enum<?> state;
    int sourceState;
    Record pendingRecording;
    Record activeRecording;
    boolean needsReset;
    Object activeSource;
    VideoSurfaceRequest surfaceRequest;
    Object surfaceSettings;
    public EncoderSession encoderSession;
    public Object encoderFactory;
    public Executor sequentialExecutor;
    public Executor encoderExecutor;
    public Object mediaSpec;
    public Object videoCapabilities;
    public boolean applyDataSpaceQuirk;
    public EncoderConfig encoderConfig;

    abstract void restoreState();

    abstract Record activatePendingRecording(Enum<?> state);

    abstract void startRecording(Record record, boolean paused);

    abstract void finalizeRecording(Record record, int errorCode, RuntimeException cause);

    abstract void initializeSurface(VideoSurfaceRequest request, Object settings, boolean forceReset);

    /** CameraX's resolution of the video encoder settings of a media spec; here the spec holds them. */
    public static Object resolveEncoderSettings(Object mediaSpec) {
        return mediaSpec;
    }
}
