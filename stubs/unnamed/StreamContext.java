// Stand-in: the stream a FrameHandler attaches to (library unknown).
package unnamed;

public interface StreamContext {
}
