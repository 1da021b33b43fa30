// Stands for two things under one name: Compose's SelectionAdjustment (used as a type), and Kotlin's
// failures: "no when branch matched" (reportUnknown) and error() with a built message (report).
package unnamed;

public class IllegalStateReporter {
    public static void reportUnknown() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void report(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
