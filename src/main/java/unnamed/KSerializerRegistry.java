package unnamed;

public final class KSerializerRegistry implements Acceptor {
    public static final KSerializerRegistry INSTANCE = new KSerializerRegistry();

    static {
        Class<Payload> first = Payload.class;
        Class<Payload> second = Payload.class;
        PolymorphicComponents.build(PolymorphicComponents.put(Payload.class,
                PolymorphicComponents.withTag(PolymorphicComponents.put(second,
                        PolymorphicComponents.withTag(PolymorphicComponents.put(first, new ArgumentSerializer(1)), 2)), 3)));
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
