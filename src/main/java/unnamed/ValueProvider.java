package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends ValueReference, Function0 {
    /**
     * Both a ValueReference and a Function0; exposes its delegate and a value.
     */
    ValueDelegate getDelegate();

    java.lang.Object get();
}
