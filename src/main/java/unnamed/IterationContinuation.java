/*
 * Holds the saved locals of a suspended SuspendHelpers.iterate call so that the call can be
 * resumed later. On resumption, invokeSuspend records the delivered value in result, sets the top
 * bit of flags to mark a resumed call, and re-enters iterate passing null for every argument
 * except itself.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IterationContinuation extends ContinuationImpl {
    public ProgressMarker state;
    public String name;
    public int index;
    public Function2 function;
    public Object result;
    public ProgressMarker secondState;
    public int flags;
    public Iterator iterator;
    public ValueCollector collector;
    public CoroutineScope scope;

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) {
        result = value;
        flags |= 0x80000000;
        return SuspendHelpers.iterate(null, null, null, null, null, this);
    }

    public IterationContinuation(Continuation continuation) {
        super(continuation);
    }
}
