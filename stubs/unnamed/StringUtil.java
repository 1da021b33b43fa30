package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for Kotlin's Intrinsics (the null-safe equality behind ==), under the name the files call. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
