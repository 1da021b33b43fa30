// Stand-in: a two-argument consumer (library unknown).
package unnamed;

public interface Acceptor {
    void accept(Object value, Object map);
}
