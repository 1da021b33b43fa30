// Stand-in: CameraX's Timebase of the camera's surface.
package unnamed;

public class ClosableSurface {
}
