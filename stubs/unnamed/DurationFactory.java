// Stand-in for Kotlin's Long.toDuration under this fragment's name: a duration as nanoseconds.
package unnamed;

public final class DurationFactory {
    private DurationFactory() {
    }

    public static long toDuration(long value, TimeUnitKind unit) {
        return unit.unit.toNanos(value);
    }
}
