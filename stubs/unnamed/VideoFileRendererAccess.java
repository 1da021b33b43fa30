// Stand-in: the shrunk accessor (VideoFileRenderer.b) of the WebRTC VideoFileRenderer lambda that writes one I420 frame to its file: reached through reflection, as the served class keeps it private.
package unnamed;

import java.lang.reflect.Method;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class VideoFileRendererAccess {
    public static void b(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        try {
            Method write = VideoFileRenderer.class.getDeclaredMethod("lambda$renderFrameOnRenderThread$1",
                    VideoFrame.I420Buffer.class, VideoFrame.class);
            write.setAccessible(true);
            write.invoke(renderer, buffer, frame);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
