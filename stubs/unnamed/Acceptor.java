// Stand-in: a two-argument consumer that the generated encoders (KSerializerRegistry, TypeRegistrar)
// implement (library unknown).
package unnamed;

public interface Acceptor {
    void accept(Object value, Object map);
}
