/*
 * Provides one shared NestedValue encoder. Loading the class builds and finishes a descriptor for
 * NestedValue whose inner part is a repeated description of NestedValue itself, made with a
 * NestedValueSchema.
 */
package unnamed;

public final class NestedValueSerializer implements ValueEncoder {

    public static final NestedValueSerializer INSTANCE = new NestedValueSerializer();

    static {
        Class<NestedValue> type = NestedValue.class;
        DescriptorFactory.finish(DescriptorFactory.describe(NestedValue.class, DescriptorFactory.repeated(DescriptorFactory.describe(type, new NestedValueSchema(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        if (value == null) {
            EncoderSink sink = (EncoderSink) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
