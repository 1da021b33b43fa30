/*
 * Wraps a coroutine scope so that disposing or closing the wrapper cancels that scope, while reset
 * does nothing. The wrapper holds the scope it was given and never replaces it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DisposableWrapper implements ScopeObserver {
    public final CoroutineScope handle;

    public DisposableWrapper(CoroutineScope scope) {
        this.handle = scope;
    }

    @Override
    public final void dispose() {
        CoroutineScope scope = this.handle;
        // A ScopeCanceller cancels itself directly. Any other scope is cancelled through
        // CoroutineScopeKt.cancel, with a new LeftScopeCancellation each time.
        if (scope instanceof ScopeCanceller) {
            ((ScopeCanceller) scope).cancel();
        } else {
            CoroutineScopeKt.cancel(scope, new LeftScopeCancellation());
        }
    }

    @Override
    public final void close() {
        CoroutineScope scope = this.handle;
        if (scope instanceof ScopeCanceller) {
            ((ScopeCanceller) scope).cancel();
        } else {
            CoroutineScopeKt.cancel(scope, new LeftScopeCancellation());
        }
    }

    @Override
    public final void reset() {
    }
}
