// Stand-in: expo-camera's ExpoCameraView; g and f are its two callback accessors (shrunk names), which keep the last value reported.
package expo.modules.camera;

import kotlin.Unit;
import unnamed.CameraResult;
import unnamed.CameraState;

public class ExpoCameraView {
    public CameraResult lastResult;
    public CameraState lastState;

    public static Object g(ExpoCameraView view, CameraResult result) {
        view.lastResult = result;
        return Unit.INSTANCE;
    }

    public static Object f(ExpoCameraView view, CameraState state) {
        view.lastState = state;
        return Unit.INSTANCE;
    }
}
