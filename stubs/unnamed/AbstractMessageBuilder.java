// Stand-in: protobuf-lite's GeneratedMessageLite.Builder.
package unnamed;

public abstract class AbstractMessageBuilder implements Cloneable {
    public UnknownFields unknownFields = UnknownFields.EMPTY;

    public abstract Message build();

    public abstract AbstractMessageBuilder mergeFromStream(CodedInput input, ExtensionRegistry extensionRegistry)
            throws InvalidMessageException;

    public abstract AbstractMessageBuilder mergeFromMessage(MessageLite message);
}
