// Stand-in: a worker run that was stopped, with its stop reason.
package unnamed;

public final class RetryEvent extends WorkEvent {
    public final int reason;

    public RetryEvent(int reason) {
        this.reason = reason;
    }
}
