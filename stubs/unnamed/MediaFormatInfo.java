// Stand-in: CameraX's VideoSpec, the video part of the media spec that the encoder config is resolved from.
package unnamed;

public class MediaFormatInfo {
}
