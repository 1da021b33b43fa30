// Stand-in: protobuf-lite's Internal.ProtobufList.
package unnamed;

public interface ProtoList extends java.util.List<Object> {
}
