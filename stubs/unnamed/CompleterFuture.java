// Stand-in: CallbackToFutureAdapter's SafeFuture: the future a completer resolves, over androidx.concurrent's ResolvableFuture.
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterFuture implements ListenableFuture<Object> {
    /**
     * Held strongly here, whereas CameraX's SafeFuture keeps its completer only through a weak
     * reference.
     */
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

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    /**
     * This stub only cancels the delegate, whereas SafeFuture also fires the completer's
     * cancellation listeners when the cancel succeeds.
     */
    @Override
    public boolean cancel(boolean interrupt) {
        return delegate.cancel(interrupt);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
