// Stand-in for a lazily computed value of a library fragment: its provider.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredValue {
    public final Function0 provider;

    public DeferredValue(Function0 provider) {
        this.provider = provider;
    }
}
