/*
 * Continuation that resumes a suspended call on owner. invokeSuspend stores the delivered result
 * and tags resumeLabel, then re-enters owner.execute with false and this continuation, so execute
 * gets back the state stored here.
 */
package unnamed;

public final class OwnerContinuation extends BaseContinuation {
    public final SuspendFunctionOwner owner;
    public Object result;
    public int resumeLabel;
    public boolean isCancelling;

    public OwnerContinuation(SuspendFunctionOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.resumeLabel = this.resumeLabel | Integer.MIN_VALUE;
        return owner.execute(false, this);
    }
}
