// Stands for a Kotlin () -> Any? callback; it hands on to kotlin's Function0.
package unnamed;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
