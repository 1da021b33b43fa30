// Stand-in: Compose's TextRange packing (start high, end low).
package unnamed;

public final class RangePacker {
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
