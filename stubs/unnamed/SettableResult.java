// Stand-in: androidx.concurrent's ResolvableFuture as a completer's cancellation future.
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

public final class SettableResult {
    public final ResolvableFuture<Void> delegate = ResolvableFuture.create();
}
