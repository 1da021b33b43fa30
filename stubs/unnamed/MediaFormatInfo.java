// Stand-in: CameraX's Timebase of the encoder input.
package unnamed;

public class MediaFormatInfo {
}
