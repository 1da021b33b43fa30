// Stands in for Kotlin's kotlin.text helpers (take, isBlank) under the name the first-commit files use.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    /** The first {@code n} characters of {@code s} (all of it when shorter). */
    public static String truncate(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
