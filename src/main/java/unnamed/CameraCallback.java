/*
 * Wraps two static ExpoCameraView helpers as one Kotlin Function1, with mode fixed at construction
 * choosing the helper.
 */
package unnamed;

import expo.modules.camera.ExpoCameraView;

import kotlin.jvm.functions.Function1;

public final class CameraCallback implements Function1 {
    public final int mode;
    public final ExpoCameraView view;

    public CameraCallback(ExpoCameraView expoCameraView, int i) {
        this.mode = i;
        this.view = expoCameraView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ExpoCameraView expoCameraView = this.view;
        // Mode 0 casts the argument to CameraResult and passes it to g; any other mode casts it to
        // CameraState and passes it to f, so an argument of the wrong type throws
        // ClassCastException.
        switch (i) {
            case 0:
                return ExpoCameraView.g(expoCameraView, (CameraResult) obj);
            default:
                return ExpoCameraView.f(expoCameraView, (CameraState) obj);
        }
    }
}
