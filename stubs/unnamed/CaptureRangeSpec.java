// Stand-in: CameraX's DynamicRange of a surface request.
package unnamed;

public class CaptureRangeSpec {
}
