// Stand-in: CallbackToFutureAdapter's SafeFuture: the future a completer resolves, over androidx.concurrent's ResolvableFuture.
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

public final class CompleterFuture {
    public final CaptureCollector completer;
    public final ResolvableFuture<Object> delegate = ResolvableFuture.create();

    public CompleterFuture(CaptureCollector completer) {
        this.completer = completer;
    }

    public boolean set(Object value) {
        return delegate.set(value);
    }

    public boolean setException(Throwable error) {
        return delegate.setException(error);
    }
}
