// Stands in for okio's decodeHexDigit.
package unnamed;

public final class HexDigits {
    private HexDigits() {}

    public static int value(char c) {
        // Unlike okio, which takes only ASCII, Character.digit also accepts other Unicode digits.
        int digit = Character.digit(c, 16);
        if (digit < 0) throw new IllegalArgumentException("Unexpected hex digit: " + c);
        return digit;
    }
}
