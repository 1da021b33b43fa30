// Stand-in: Compose's RememberedCoroutineScope, a scope that cancels itself.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeCanceller extends CoroutineScope {
    void cancel();
}
