package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A context element that holds a single key. Lookup, removal and combination go through
 * ContextHelpers, with this object as the element.
 */
public abstract class AbstractContextElement implements CoroutineElement {
    private final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R r, Function2 function2) {
        // getClass raises NullPointerException on a null function before anything is invoked.
        function2.getClass();
        return (R) function2.invoke(r, this);
    }

    @Override
    public CoroutineElement get(Key key) {
        return ContextHelpers.getElement(this, key);
    }

    @Override
    public Key getKey() {
        return this.key;
    }

    @Override
    public ExecutionContext minusKey(Key key) {
        return ContextHelpers.removeKey(this, key);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return ContextHelpers.plusContext(this, context);
    }
}
