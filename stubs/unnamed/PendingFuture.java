// Stand-in: Guava's ListenableFuture: a future that takes listeners.
package unnamed;

public interface PendingFuture extends java.util.concurrent.Future<Object> {
    void addListener(Runnable listener, java.util.concurrent.Executor executor);
}
