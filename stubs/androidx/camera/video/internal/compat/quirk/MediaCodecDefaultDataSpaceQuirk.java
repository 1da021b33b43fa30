// Stand-in: CameraX video's quirk of encoders that need an explicit data space.
package androidx.camera.video.internal.compat.quirk;

public class MediaCodecDefaultDataSpaceQuirk {
}
