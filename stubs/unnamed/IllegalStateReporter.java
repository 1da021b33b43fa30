// Stand-in: kotlin's error reporting: report throws IllegalStateException with prefix, value and suffix; reportUnknown throws NoWhenBranchMatchedException.
package unnamed;

public final class IllegalStateReporter {
    public static void report(String value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void reportUnknown() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
