// Stand-in for Kotlin's CharSequence?.isNullOrBlank() under this fragment's name: null counts as
// blank.
package unnamed;

import kotlin.text.StringsKt;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
