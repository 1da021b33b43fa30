/*
 * Serializer whose consume never returns normally: a null value throws NullPointerException and
 * anything else throws ClassCastException. The static block builds and finishes a three-level
 * nested ItemModel descriptor when the class loads.
 */
package unnamed;

public final class StubSerializer implements ValueConsumer {

    public static final StubSerializer INSTANCE = new StubSerializer();

    static {
        DescriptorFactory.finish(DescriptorFactory.describe(ItemModel.class, DescriptorFactory.repeated(DescriptorFactory.describe(ItemModel.class, DescriptorFactory.repeated(DescriptorFactory.describe(ItemModel.class, new ElementDescriptor(1)), 2)), 3)));
    }

    @Override
    public final void consume(Object ignore, Object encoder) {
        if (ignore == null) {
            // The cast still checks the encoder's type before failing.
            ValueEncoder writer = (ValueEncoder) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
