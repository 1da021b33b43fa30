// Stand-in: kotlin/androidx precondition checks: checkState throws IllegalStateException with the message when false, notNull hands on to androidx.core's checkNotNull.
package unnamed;

public final class Checks {
    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }

    public static <T> T notNull(T value, String message) {
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }
}
