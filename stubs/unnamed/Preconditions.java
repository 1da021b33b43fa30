// Stand-in: kotlin's require failures: both throw IllegalArgumentException with the message.
package unnamed;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequired(String message) {
        throw new IllegalArgumentException(message);
    }
}
