// Stand-in: the generated protobuf-lite message ChatMessageBuilder builds (mode, option, priority).
package unnamed;

public final class ChatMessage implements Message {
    public static final ChatMessage EMPTY_INSTANCE = new ChatMessage((ChatMessageBuilder) null);
    public Mode mode = Mode.INV;
    public Option option = Option.DEFAULT_OPTION;
    public int priority;
    public int bits;
    public UnknownFields unknownFields = UnknownFields.EMPTY;

    public ChatMessage(ChatMessageBuilder builder) {
        if (builder != null) unknownFields = builder.unknownFields;
    }

    public ChatMessage(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        try {
            input.readInto(this, extensionRegistry);
        } catch (InvalidMessageException e) {
            e.unfinishedMessage = this;
            throw e;
        }
    }

    /** No field is required. */
    public boolean isInitialized() {
        return true;
    }
}
