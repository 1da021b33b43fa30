// Stand-in: Compose's cancellation of a scope whose composition went away.
package unnamed;

public class LeftScopeCancellation extends java.util.concurrent.CancellationException {
    public LeftScopeCancellation() {
        super("The scope left its composition");
    }
}
