/*
 * Makes a subclass a single-entry coroutine context: the key is fixed at construction and returned
 * by getKey, and fold applies the given function once, to the initial value and this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A context element that holds a single key. Lookup, removal and combination go through
 * CoroutineContext.Element.DefaultImpls, with this object as the element.
 */
public abstract class AbstractContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key key;

    public AbstractContextElement(CoroutineContext.Key key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        // Throws NullPointerException before invoke when function2 is null.
        function2.getClass();
        return (R) function2.invoke(r, this);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        // By the library default, minusKey gives the empty context when the key matches this
        // element's key and this element otherwise.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
