// Stand-in: CameraX's Recorder as its surface-request lambda holds it.
package unnamed;

public class RecorderImpl {
    public final VideoRecorder recorder;

    public RecorderImpl(VideoRecorder recorder) {
        this.recorder = recorder;
    }
}
