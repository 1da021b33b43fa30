// Stands in for Kotlin's requireNotNull/require failures under the name the app's files use.
package unnamed;

public final class Preconditions {
    private Preconditions() {}

    public static void failRequired(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
