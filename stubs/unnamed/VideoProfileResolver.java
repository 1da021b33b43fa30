// Stand-in: CameraX's VideoConfigUtil.resolveVideoMimeInfo; no device encoder profiles are known here, so none matches.
package unnamed;

public final class VideoProfileResolver {
    public static VideoProfileResult resolve(Object videoCapabilities, DynamicRangeProfile rangeSpec, EncoderSettings settings) {
        return new VideoProfileResult(settings.mimeType, null);
    }
}
