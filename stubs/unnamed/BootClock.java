// Stands in for a library's boot-time record (library not identified): the wall-clock time of boot.
package unnamed;

import android.os.SystemClock;

public final class BootClock {
    public static final Object LOCK = new Object();
    public static final Object MONITOR = new Object();
    public static boolean recorded;
    public static long bootTime;

    private BootClock() {}

    public static long now() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }
}
