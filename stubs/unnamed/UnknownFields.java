// Stand-in: protobuf-lite's unknown-field bytes of a message; merging appends.
package unnamed;

public final class UnknownFields {
    public static final UnknownFields EMPTY = new UnknownFields(new byte[0]);
    public final byte[] bytes;

    public UnknownFields(byte[] bytes) {
        this.bytes = bytes;
    }

    public UnknownFields merge(UnknownFields other) {
        if (other.bytes.length == 0) return this;
        byte[] b = java.util.Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, b, bytes.length, other.bytes.length);
        return new UnknownFields(b);
    }
}
