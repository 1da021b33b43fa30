// Stand-in: react-native-webrtc's mute check: a track with no new frame since the last check counts as muted.
package unnamed;

public class MuteCheckTask extends java.util.TimerTask {
    public final TrackMuteMonitor monitor;
    private int lastCount = -1;
    public boolean muted;

    public MuteCheckTask(TrackMuteMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        int count = monitor.frameCount;
        muted = count == lastCount;
        lastCount = count;
    }
}
