// Stand-in: expo-video's ContentFit.
package expo.modules.video.enums;

public enum ContentFit {
    CONTAIN, FILL, COVER
}
