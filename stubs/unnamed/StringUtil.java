// Stands in for the Kotlin standard library's equality/compare intrinsics (kotlin.jvm.internal.Intrinsics)
// under the name the first-commit files use.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtil {
    private StringUtil() {}

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }
}
