// Stand-in: camera-pipe's CameraId text form.
package unnamed;

public final class CameraIds {
    public static String describe(Object cameraKey) {
        return String.valueOf(cameraKey);
    }
}
