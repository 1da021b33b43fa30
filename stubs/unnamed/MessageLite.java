// Stand-in: protobuf-lite's MessageLite.
package unnamed;

public interface MessageLite {
}
