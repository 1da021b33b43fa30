// Stand-in: the generated builder of Option.
package unnamed;

public final class OptionBuilder {
    private UnknownFields unknownFields = UnknownFields.EMPTY;

    /**
     * Merges only unknown fields, whereas generated builders also merge every set field.
     */
    public OptionBuilder mergeFrom(Option option) {
        unknownFields = unknownFields.merge(option.unknownFields);
        return this;
    }

    public Option build() {
        Option o = new Option();
        o.unknownFields = unknownFields;
        return o;
    }
}
