// Stand-in: a request a FrameHandler dispatches (library unknown).
package unnamed;

public class FrameRequest {
}
