/*
 * Builds ChatMessage values with three optional fields, mode, option and priority, whose presence
 * is tracked in bits 1, 2 and 4. buildPartial copies the values and presence bits into a new
 * message, and build also requires that message to be initialized. Merging from a message or a
 * stream sets only the fields present in the source, merges option into an existing one, and
 * merges unknown fields.
 */
package unnamed;

public final class ChatMessageBuilder extends AbstractMessageBuilder implements MessageMerger {
    public Mode mode;
    public Option option;
    public int bits;
    public int priority;

    /**
     * Starts from default mode and option with no presence bits set.
     */
    public static ChatMessageBuilder create() {
        ChatMessageBuilder ah = new ChatMessageBuilder();
        ah.mode = Mode.INV;
        ah.option = Option.DEFAULT_OPTION;
        return ah;
    }

    @Override
    public final Message build() {
        ChatMessage ch = buildPartial();
        if (ch.isInitialized()) {
            return ch;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final Object clone() {
        ChatMessageBuilder ah = create();
        ah.mergeFromBuilt(buildPartial());
        return ah;
    }

    @Override
    public final AbstractMessageBuilder mergeFromStream(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        ChatMessage parsed = null;
        ChatMessage ch;
        try {
            try {
                ch = new ChatMessage(input, extensionRegistry);
            } catch (InvalidMessageException e) {
                parsed = (ChatMessage) e.unfinishedMessage;
                throw e;
            }
        } finally {
            if (parsed != null) {
                mergeFromBuilt(parsed);
            }
        }
        mergeFromBuilt(ch);
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFromMessage(MessageLite m) {
        mergeFromBuilt((ChatMessage) m);
        return this;
    }

    /**
     * Presence bits are copied one by one, while all three values are copied regardless, so unset
     * fields carry their defaults.
     */
    public final ChatMessage buildPartial() {
        ChatMessage ch = new ChatMessage(this);
        int from_bitField0_ = this.bits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 1;
        }
        ch.mode = mode;
        if((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        ch.option = option;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        ch.priority = priority;
        ch.bits = to_bitField0_;
        return ch;
    }

    public final void mergeFromBuilt(ChatMessage ch) {
        if (ch == ChatMessage.EMPTY_INSTANCE) {
            return;
        }
        if ((ch.bits & 1) == 1) {
            Mode _mode = ch.mode;
            // getClass() throws NullPointerException when the source mode is null.
            _mode.getClass();
            bits |= 1;
            mode = _mode;
        }
        if ((ch.bits & 2) == 2) {
            Option _option = ch.option;
            // Option is replaced when it is not yet set or still the default; otherwise the
            // incoming option is merged into the current one.
            if ((bits & 2) != 2 || option == Option.DEFAULT_OPTION) {
                option = _option;
            } else {
                OptionBuilder newBuilder = Option.toBuilder(option);
                newBuilder.mergeFrom(_option);
                option = newBuilder.build();
            }
            bits |= 2;
        }
        if ((ch.bits & 4) == 4) {
            int _priority = ch.priority;
            bits |= 4;
            priority = _priority;
        }
        unknownFields = unknownFields.merge(ch.unknownFields);
    }
}
