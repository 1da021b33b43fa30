// Stand-in: the generated protobuf-lite sub-message of ChatMessage.option.
package unnamed;

/**
 * Holds a default option and makes builders prefilled through mergeFrom.
 */
public final class Option {
    public static final Option DEFAULT_OPTION = new Option();
    public UnknownFields unknownFields = UnknownFields.EMPTY;

    public static OptionBuilder toBuilder(Option option) {
        OptionBuilder b = new OptionBuilder();
        b.mergeFrom(option);
        return b;
    }
}
