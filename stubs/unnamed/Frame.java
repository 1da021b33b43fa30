// Stand-in: Compose's Outline, the shape outline a FrameFactory (Shape) creates.
package unnamed;

public abstract class Frame {
}
