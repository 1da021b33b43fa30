package unnamed;

/** Stands in for the throw behind Kotlin's require/requireNotNull, under the name the files call. */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
