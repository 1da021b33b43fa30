// Stand-in: react-native-webrtc's TrackMuteImpl: counts frames of a video track; the check task reads the count.
package unnamed;

import java.util.TimerTask;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class TrackMuteMonitor implements VideoSink {
    public final VideoTrackAdapters adapters;
    public final String trackId;
    public volatile boolean disposed;
    public TimerTask task;
    public volatile int frameCount;

    public TrackMuteMonitor(VideoTrackAdapters adapters, String trackId) {
        this.adapters = adapters;
        this.trackId = trackId;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        frameCount++;
    }
}
