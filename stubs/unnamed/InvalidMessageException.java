// Stand-in: protobuf's InvalidProtocolBufferException, with the part read before the failure.
package unnamed;

public class InvalidMessageException extends java.io.IOException {
    public MessageLite unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }
}
