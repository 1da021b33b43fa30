// Stand-in: react-native-webrtc's VideoTrackAdapter set: mute monitors by track id, on one timer.
package unnamed;

public class VideoTrackAdapters {
    public final Object adapters = new java.util.HashMap<String, TrackMuteMonitor>();
    public final Object timer = new java.util.Timer("VideoTrackMutedTimer", true);
}
