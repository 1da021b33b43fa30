// Stand-in: androidx.concurrent's CallbackToFutureAdapter.getFuture: a future whose completer the resolver is given.
package unnamed;

public final class FutureAdapters {
    public static CompleterFuture getFuture(Resolver resolver) {
        CaptureCollector completer = new CaptureCollector();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        try {
            // AndroidX replaces the tag only when a non-null one is returned; this stub stores
            // null too.
            completer.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    public interface Resolver {
        Object attachCompleter(CaptureCollector completer) throws Exception;
    }
}
