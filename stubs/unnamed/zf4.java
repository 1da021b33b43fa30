// Stand-in: kotlin's Function0 (shrunk name).
package unnamed;

public interface zf4 extends kotlin.jvm.functions.Function0<Object> {
}
