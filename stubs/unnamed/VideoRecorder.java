// Stand-in: CameraX's Recorder: its encoder session and what a new one is built from.
package unnamed;

import java.util.concurrent.Executor;

public class VideoRecorder {
    public EncoderSession encoderSession;
    public Object encoderFactory;
    public Executor sequentialExecutor;
    public Executor encoderExecutor;
    public Object mediaSpec;
    public Object videoCapabilities;
    public boolean applyDataSpaceQuirk;
    public EncoderConfig encoderConfig;

    /** CameraX's resolution of the video encoder settings of a media spec; here the spec holds them. */
    public static Object resolveEncoderSettings(Object mediaSpec) {
        return mediaSpec;
    }
}
