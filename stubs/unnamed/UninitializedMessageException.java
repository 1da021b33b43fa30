// Stand-in: protobuf's UninitializedMessageException.
package unnamed;

public class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.");
    }
}
