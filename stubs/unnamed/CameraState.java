// Stand-in: the camera state expo-camera's view reports to its callback.
package unnamed;

public class CameraState {
}
