/*
 * Keeps the state of a suspended StatefulProcessor.process call between suspensions; invokeSuspend
 * saves the resumed result, flags the label, and re-enters process with the owner, a null argument
 * and itself.
 */
package unnamed;

public final class ResultSavingContinuation extends BaseContinuation {
    public final StatefulProcessor owner;
    public Object result;
    public int label;
    public ProcessorStep firstState;
    public ProcessorState secondState;

    public ResultSavingContinuation(StatefulProcessor owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the label as a resumption
        this.label |= 0x80000000;
        return StatefulProcessor.process(this.owner, null, this);
    }
}
