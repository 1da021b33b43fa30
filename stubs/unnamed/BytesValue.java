// Stands in for okio's ByteString (bytes, EMPTY, cached utf8 text) under the name CallIntentHelper uses.
package unnamed;

public final class BytesValue {
    public static final BytesValue EMPTY = new BytesValue(new byte[0]);
    public final byte[] data;
    public String text;

    public BytesValue(byte[] data) {
        this.data = data;
    }
}
