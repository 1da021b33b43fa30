// Stand-in: kotlin's Function0 (a no-argument action that returns a value).
package unnamed;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
