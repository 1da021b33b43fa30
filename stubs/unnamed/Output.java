// Stand-in: the output a serializer writes to (library unknown).
package unnamed;

public interface Output {
}
