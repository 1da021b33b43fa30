// Stand-in: Compose's RememberedCoroutineScope, a scope that cancels itself.
package unnamed;

public interface ScopeCanceller extends TaskScope {
    void cancel();
}
