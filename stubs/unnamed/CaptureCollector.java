// Stand-in: CallbackToFutureAdapter.Completer: resolves its future with a value or an error; finish(error) ends it either way.
package unnamed;

public final class CaptureCollector {
    public Object tag;
    public CompleterFuture future;
    public SettableResult cancellationFuture;

    public boolean set(Object value) {
        return future != null && future.set(value);
    }

    public boolean setException(Throwable error) {
        return future != null && future.setException(error);
    }

    public void finish(Object error) {
        if (error instanceof Throwable) setException((Throwable) error);
        else set(null);
    }
}
