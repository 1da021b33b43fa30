// Stand-in: the BaseFuture a transform or chain completes.
package unnamed;

public class FutureCompleter extends BaseFuture {
}
