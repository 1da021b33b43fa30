// Stands in for okio's Base64 alphabet table.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Base64Tables {
    public static final byte[] DECODE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);

    private Base64Tables() {}
}
