/*
 * Holds one shared instance whose class initialization builds a nested description of Payload
 * through DescriptorFactory: an ArgumentSerializer(1) description is wrapped by repeated with 2,
 * then by repeated with 3, and the result is passed to finish.
 */
package unnamed;

public final class KSerializerRegistry implements Acceptor {
    public static final KSerializerRegistry INSTANCE = new KSerializerRegistry();

    static {
        Class<Payload> first = Payload.class;
        Class<Payload> second = Payload.class;
        DescriptorFactory.finish(DescriptorFactory.describe(Payload.class,
                DescriptorFactory.repeated(DescriptorFactory.describe(second,
                        DescriptorFactory.repeated(DescriptorFactory.describe(first, new ArgumentSerializer(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object map) {
        if (value == null) {
            Output output = (Output) map;
            throw null;
        }
        throw new ClassCastException();
    }
}
