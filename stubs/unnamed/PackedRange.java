// Stand-in: Compose's TextRange read from its packed long (start high, end low).
package unnamed;

public final class PackedRange {
    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }
}
