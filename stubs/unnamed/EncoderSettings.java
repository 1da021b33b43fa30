// Stand-in: CameraX's VideoSpec/VideoMimeInfo as the encoder config is resolved from it.
package unnamed;

public class EncoderSettings {
    public final String mimeType;
    public final MediaFormatInfo mediaFormatInfo;

    public EncoderSettings(String mimeType, MediaFormatInfo mediaFormatInfo) {
        this.mimeType = mimeType;
        this.mediaFormatInfo = mediaFormatInfo;
    }
}
