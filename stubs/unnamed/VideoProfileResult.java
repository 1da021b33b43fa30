// Stand-in: CameraX's VideoMimeInfo: the mime type, and the device profile if one matched.
package unnamed;

public class VideoProfileResult {
    public final String mimeType;
    public final VideoProfileData profile;

    public VideoProfileResult(String mimeType, VideoProfileData profile) {
        this.mimeType = mimeType;
        this.profile = profile;
    }
}
