// Stand-in: androidx.concurrent's AbstractResolvableFuture: resolved once, with a value, a failure, a cancellation or another future.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Unlike androidx's future, resolving here runs no listeners and wakes no waiters.
 */
public class BaseFuture {
    public volatile Object value;

    private synchronized boolean resolve(Object v) {
        if (value != null) return false;
        value = v;
        return true;
    }

    public boolean set(Object v) {
        return resolve(v == null ? NULL : v);
    }

    public boolean setException(Throwable error) {
        return resolve(new Failure(error));
    }

    public boolean cancel(boolean interrupt) {
        return resolve(new CancelledValue(interrupt));
    }

    public boolean setFuture(ListenableFuture<?> future) {
        return resolve(future);
    }

    static final Object NULL = new Object();

    public static final class Failure {
        public final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }
}
