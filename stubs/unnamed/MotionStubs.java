// Stand-ins for Material Components' MotionTiming and its warning log.
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.util.Log;
import java.util.Objects;

final class Timing {
    long startDelay;
    long duration;
    TimeInterpolator interpolator;
    int repeatCount;
    int repeatMode;

    @Override
    public boolean equals(Object o) {
        // Compares interpolators with equals, whereas Material's MotionTiming compares only the
        // interpolators' classes.
        return o instanceof Timing t && startDelay == t.startDelay && duration == t.duration
                && repeatCount == t.repeatCount && repeatMode == t.repeatMode
                && Objects.equals(interpolator, t.interpolator);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startDelay, duration, interpolator, repeatCount, repeatMode);
    }
}

final class AnimatorLogger {
    static void warn(Animator animator, String message) {
        Log.w("MotionSpec", message + animator);
    }
}
