// Stands for CameraX's EncoderProfilesProxy.VideoProfileProxy: one video encoder profile.
package unnamed;

record VideoProfileData(int codec, String mediaType, int bitrate, int frameRate, int width, int height, int profile,
        int bitDepth, int chromaSubsampling, int hdrFormat) {
}
