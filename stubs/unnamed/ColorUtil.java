// Stand-in: Compose Color's equality (colours are packed in a long).
package unnamed;

public final class ColorUtil {
    public static final int marker = 0;

    public static boolean colorEquals(long a, long b) {
        return a == b;
    }
}
