// Stand-in: the class KSerializerRegistry registers (library unknown).
package unnamed;

public class Payload {
}
