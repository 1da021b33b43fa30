// Stand-in: protobuf's CodedInputStream: reads one message's fields into it.
package unnamed;

public interface CodedInput {
    /** Reads the wire fields of a ChatMessage into it. */
    void readInto(ChatMessage message, ExtensionRegistry extensionRegistry) throws InvalidMessageException;
}
