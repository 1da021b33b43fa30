// Stand-in for Kotlin's Duration.toLong(unit) under this fragment's name; durations are held as
// nanoseconds (SCALE nanoseconds per unit step).
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DurationMath {
    public static final int SCALE = 1;

    private DurationMath() {
    }

    public static long toLong(long duration, TimeUnitKind unit) {
        return unit.unit.convert(duration, TimeUnit.NANOSECONDS);
    }
}
