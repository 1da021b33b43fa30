// Stand-in: protobuf's Message (what a builder builds).
package unnamed;

public interface Message extends MessageLite {
}
