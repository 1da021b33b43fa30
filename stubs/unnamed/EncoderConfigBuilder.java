// Stand-in: CameraX's VideoEncoderConfig.Builder.
package unnamed;

public class EncoderConfigBuilder extends EncoderConfig {
    /**
     * Copies unset fields; CameraX's builder throws on missing ones.
     */
    public EncoderConfig build() {
        EncoderConfig c = new EncoderConfig();
        c.mimeType = mimeType;
        c.profile = profile;
        c.inputTimebase = inputTimebase;
        c.resolution = resolution;
        c.colorFormat = colorFormat;
        c.colorSpace = colorSpace;
        c.frameRate = frameRate;
        c.captureFrameRate = captureFrameRate;
        c.iFrameInterval = iFrameInterval;
        c.bitrate = bitrate;
        return c;
    }
}
