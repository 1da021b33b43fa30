// Stand-in: CameraX's VideoProfileProxy (an encoder profile of the device).
package unnamed;

public class VideoProfileData {
}
