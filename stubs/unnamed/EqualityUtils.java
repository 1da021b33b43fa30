// Stand-in: kotlin's Intrinsics.areEqual (null-safe equals).
package unnamed;

public final class EqualityUtils {
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
