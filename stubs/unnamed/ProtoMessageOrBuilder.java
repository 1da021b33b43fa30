// Stand-in: protobuf-lite's MessageLiteOrBuilder.
package unnamed;

public interface ProtoMessageOrBuilder {
}
