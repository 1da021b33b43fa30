// Stand-in: the value of a cancelled BaseFuture.
package unnamed;

public final class CancelledValue {
    public final boolean interrupt;

    public CancelledValue(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
