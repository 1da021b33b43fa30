// Stand-in: a frame pipeline callback: attach to a stream, dispatch a request (library unknown).
package unnamed;

public interface FrameHandler {
    void attach(StreamContext context, FrameHeader header);

    void dispatch(FrameRequest request);
}
