/*
 * Singleton Acceptor whose class initialization builds a nested descriptor chain for
 * RegisteredType and passes it to DescriptorFactory.finish, discarding the result. Its accept
 * method never returns normally.
 */
package unnamed;

public final class TypeRegistrar implements Acceptor {
    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    static {
        java.lang.Class<RegisteredType> firstType = RegisteredType.class;
        java.lang.Class<RegisteredType> secondType = RegisteredType.class;
        java.lang.Class<RegisteredType> thirdType = RegisteredType.class;
        java.lang.Class<RegisteredType> fourthType = RegisteredType.class;
        java.lang.Class<RegisteredType> fifthType = RegisteredType.class;
        java.lang.Class<RegisteredType> sixthType = RegisteredType.class;
        java.lang.Class<RegisteredType> seventhType = RegisteredType.class;
        // The chain is built from the inside out: TypeEntry(1) is described, then repeated with 2,
        // described again, repeated with 3, and so on up to 8, with one last describe outermost.
        // That makes eight describe calls and seven repeated calls.
        DescriptorFactory.finish(DescriptorFactory.describe(RegisteredType.class,
                DescriptorFactory.repeated(DescriptorFactory.describe(seventhType,
                DescriptorFactory.repeated(DescriptorFactory.describe(sixthType,
                DescriptorFactory.repeated(DescriptorFactory.describe(fifthType,
                DescriptorFactory.repeated(DescriptorFactory.describe(fourthType,
                DescriptorFactory.repeated(DescriptorFactory.describe(thirdType,
                DescriptorFactory.repeated(DescriptorFactory.describe(secondType,
                DescriptorFactory.repeated(DescriptorFactory.describe(firstType, new TypeEntry(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @java.lang.Override
    public final void accept(java.lang.Object value, java.lang.Object obj) {
        // A null value throws NullPointerException from throw null, once obj has been cast to
        // ConsumerTarget; any non-null value throws ClassCastException.
        if (value == null) {
            ConsumerTarget consumerTarget = (ConsumerTarget) obj;
            throw null;
        }
        throw new ClassCastException();
    }
}
