// Stand-in: kotlin's ContinuationImpl, the state object of a compiled suspend function.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(Continuation continuation) {
        super(continuation);
    }
}
