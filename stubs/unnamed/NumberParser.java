// Stands in for Kotlin's String.toIntOrNull/toLongOrNull under the name the first-commit files use.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {}

    public static Integer parseIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long parseLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
