// Stand-in: kotlin's error(): throws IllegalStateException with the message and value.
package unnamed;

public final class Errors {
    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
