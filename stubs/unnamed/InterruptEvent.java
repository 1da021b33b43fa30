// Stand-in: a worker run that was interrupted.
package unnamed;

public final class InterruptEvent extends WorkEvent {
}
