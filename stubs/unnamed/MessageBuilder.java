// Stand-in: protobuf-lite's GeneratedMessageLite.Builder of a shaded message (R8-merged, chosen by kind).
package unnamed;

public final class MessageBuilder {
    public final int kind;
    public final ProtoMessage defaultInstance;

    public MessageBuilder(int kind, ProtoMessage defaultInstance) {
        this.kind = kind;
        this.defaultInstance = defaultInstance;
    }
}
