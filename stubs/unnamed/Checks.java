package unnamed;

// Stands in for precondition checks under the name the first-commit files use: media3's
// Assertions.checkState (require), kotlin's check (checkState, with a message) and androidx.core's
// Preconditions.checkNotNull (notNull).
public final class Checks {
    private Checks() {}
    public static void require(boolean condition) {
        if (!condition) throw new IllegalStateException();
    }
    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
    public static <T> T notNull(T value, String message) {
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }
}
