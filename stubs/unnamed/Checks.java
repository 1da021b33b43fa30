package unnamed;

// Stands in for a precondition check with a message under the name the app's files use:
// kotlin's check (checkState).
public final class Checks {
    private Checks() {}
    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}
