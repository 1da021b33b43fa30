// Stand-in: a ListenableFuture a BaseFuture can be set to follow.
package unnamed;

public interface FutureResult {
}
