/*
 * Checks that a pointer's raw X and Y are both finite, so NaN or infinite values fail.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventValidator {
    public static final MotionEventValidator INSTANCE = new MotionEventValidator();

    public final boolean hasFiniteRawCoordinates(MotionEvent motionEvent, int pointerIndex) {
        return Float.isFinite(motionEvent.getRawX(pointerIndex)) && Float.isFinite(motionEvent.getRawY(pointerIndex));
    }
}
