// Stand-in for Kotlin's DurationUnit under this fragment's name, backed by java.util.concurrent.TimeUnit.
package unnamed;

import java.util.concurrent.TimeUnit;

public enum TimeUnitKind {
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS);

    public final TimeUnit unit;

    TimeUnitKind(TimeUnit unit) {
        this.unit = unit;
    }
}
