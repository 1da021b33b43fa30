// Stand-in: protobuf-lite's MessageLite.Builder.
package unnamed;

public interface MessageMerger {
    Message build();
}
