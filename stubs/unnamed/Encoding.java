// Stands in for Kotlin's ByteArray.copyOfRange under the name CallIntentHelper uses.
package unnamed;

import java.util.Arrays;

public final class Encoding {
    private Encoding() {}

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }
}
