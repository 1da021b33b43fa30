// Stand-ins for CameraX's encoder-profile data (EncoderProfilesProxy and its audio/video profiles),
// its dynamic-range values and camera-characteristics wrapper, and the back-callback host view.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import java.util.List;
import java.util.Map;

record EncoderProfilesData(int defaultDurationSeconds, int recommendedFileFormat, List<AudioProfileData> audioProfiles,
        List<VideoProfileData> videoProfiles) {
    static EncoderProfilesData create(int defaultDurationSeconds, int recommendedFileFormat, List<AudioProfileData> audio,
            List<VideoProfileData> video) {
        return new EncoderProfilesData(defaultDurationSeconds, recommendedFileFormat, List.copyOf(audio), List.copyOf(video));
    }
}

record AudioProfileData(int codec, int bitrate, int sampleRate, int channels, int profile, String mediaType) {
}

/** Stands for CameraX's DynamicRange: an encoding and a bit depth. */
record DynamicRangeProfile(int encoding, int bitDepth) {
}

/** The platform's dynamic-range profile constants mapped to dynamic ranges (encoding, bit depth). */
final class DynamicRangeProfiles {
    static final Map<Long, DynamicRangeProfile> PROFILES = Map.of(
            android.hardware.camera2.params.DynamicRangeProfiles.STANDARD, new DynamicRangeProfile(1, 8),
            android.hardware.camera2.params.DynamicRangeProfiles.HLG10, new DynamicRangeProfile(3, 10),
            android.hardware.camera2.params.DynamicRangeProfiles.HDR10, new DynamicRangeProfile(4, 10),
            android.hardware.camera2.params.DynamicRangeProfiles.HDR10_PLUS, new DynamicRangeProfile(5, 10));
}

interface CameraMetadata {
}

final class CameraCharacteristicsWrapper implements CameraMetadata {
    final CameraCharacteristics characteristics;

    CameraCharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}

class HostView extends android.view.View {
    HostView(android.content.Context context) {
        super(context);
    }
}

interface BackCallback extends android.window.OnBackInvokedCallback {
}
