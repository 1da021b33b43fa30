/*
 * Carries state between suspensions of StepRunner.run: invokeSuspend records the resumed value,
 * flags the label, and calls run again with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineStepContinuation extends BaseContinuation {
    public final StepRunner owner;
    public StepChain chain;
    public Object value;
    public int label;
    public Object pending;

    public CoroutineStepContinuation(StepRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks the label as a resumption
        this.label |= 0x80000000;
        return this.owner.run(null, this);
    }
}
