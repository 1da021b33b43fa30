// Stand-in: CameraX's VideoEncoderConfig.
package unnamed;

public class EncoderConfig {
    public String mimeType;
    public int profile;
    public Object inputTimebase;
    public android.util.Size resolution;
    public int colorFormat;
    public ColorSpace colorSpace = ColorSpace.UNSPECIFIED;
    public int frameRate;
    public int captureFrameRate;
    public int iFrameInterval;
    public int bitrate;
}
