// Stand-in: kotlin's Function3.
package unnamed;

public interface TripleFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
