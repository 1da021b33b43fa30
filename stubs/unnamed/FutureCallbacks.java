// Stand-in: Guava/CameraX Futures: addCallback and nonCancellationPropagating.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureCallbacks {
    public static void addCallback(ListenableFuture<?> future, Callback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = FutureUtils.getUninterruptibly(future);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause() != null ? e.getCause() : e);
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** A future that follows the given one; cancelling it leaves the given one alone. */
    public static ListenableFuture<Object> nonCancellationPropagating(ListenableFuture<?> future) {
        // Guava hands back an input that is already done as it is; this stub always wraps it in a
        // new follower.
        CompleterFuture follower = new CompleterFuture(null);
        addCallback(future, new Callback() {
            @Override
            public void onSuccess(Object value) {
                follower.set(value);
            }

            @Override
            public void onFailure(Throwable error) {
                follower.setException(error);
            }
        }, Runnable::run);
        return follower;
    }

    public interface Callback {
        void onSuccess(Object value);

        void onFailure(Throwable error);
    }
}
