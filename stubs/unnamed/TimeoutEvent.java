// Stand-in: a worker run that timed out, and whether to retry.
package unnamed;

public final class TimeoutEvent extends WorkEvent {
    public final boolean retry;

    public TimeoutEvent(boolean retry) {
        this.retry = retry;
    }
}
