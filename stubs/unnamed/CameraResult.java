// Stand-in: the result expo-camera's view reports to its callback.
package unnamed;

public class CameraResult {
}
