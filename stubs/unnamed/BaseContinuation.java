// Stands for kotlin's ContinuationImpl (internal to the standard library, public in its classes):
// the base of compiler-written continuation objects. It hands on to the standard library's class.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
