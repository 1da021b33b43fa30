// Stand-in: kotlin's checkRadix.
package unnamed;

public final class RadixCheck {
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
