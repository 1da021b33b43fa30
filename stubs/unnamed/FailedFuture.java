// Stand-in: CameraX's ImmediateFuture.ImmediateFailedFuture: already failed with its error.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class FailedFuture implements ListenableFuture<Object> {
    public final int kind;
    public final Throwable error;

    public FailedFuture(int kind, Throwable error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Unlike CameraX, which catches and logs a RuntimeException thrown by the executor, this
        // stub lets it propagate to the caller.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean interrupt) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        throw new ExecutionException(error);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
