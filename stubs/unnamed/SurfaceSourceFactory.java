// Stand-in: CameraX's VideoEncoderConfigDefaultResolver: an encoder config from the mime type, size and frame-rate range.
package unnamed;

import android.util.Range;
import android.util.Size;

public class SurfaceSourceFactory implements java.util.function.Supplier<Object> {
    final String mimeType;
    final Object inputTimebase;
    final Size size;
    final Range<Integer> frameRate;

    /**
     * This stub drops the format-info and range-profile arguments, which CameraX's resolver uses
     * to set bitrate and encoder profile.
     */
    public SurfaceSourceFactory(String mimeType, ClosableSurface inputTimebase, MediaFormatInfo mediaFormatInfo, Size size,
            DynamicRangeProfile rangeSpec, Range<Integer> frameRate) {
        this.mimeType = mimeType;
        this.inputTimebase = inputTimebase;
        this.size = size;
        this.frameRate = frameRate;
    }

    @Override
    public Object get() {
        EncoderConfigBuilder b = new EncoderConfigBuilder();
        b.mimeType = mimeType;
        b.inputTimebase = inputTimebase;
        b.resolution = size;
        b.frameRate = frameRate.getUpper();
        b.captureFrameRate = frameRate.getUpper();
        b.colorFormat = android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        return b.build();
    }
}
