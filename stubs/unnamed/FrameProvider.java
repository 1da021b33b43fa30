// Stand-in: a stream that holds the current FrameRequest (library unknown).
package unnamed;

public interface FrameProvider extends StreamContext {
    FrameRequest getRequest();
}
