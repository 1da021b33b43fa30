/*
 * Provides one shared SimpleValue encoder. Loading the class builds a descriptor for SimpleValue
 * from a SimpleValueSchema and finishes it through DescriptorFactory.
 */
package unnamed;

public final class SimpleValueSerializer implements ValueEncoder {

    public static final SimpleValueSerializer INSTANCE = new SimpleValueSerializer();

    static {
        DescriptorFactory.finish(DescriptorFactory.describe(SimpleValue.class, new SimpleValueSchema(1)));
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
