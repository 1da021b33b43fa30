// Stand-in: an R8-merged CameraX lambda: the configure resolver of an encoder session (kind 23) or a surface request's listener; the encoder it would build is not in the tree, so the completer is left to its owner.
package unnamed;

public final class TaskCallback implements FutureAdapters.Resolver {
    public final Object owner;
    public final VideoSurfaceRequest request;
    public final int kind;
    public final Object extra;
    public CaptureCollector completer;

    public TaskCallback(Object owner, VideoSurfaceRequest request, int kind, Object extra) {
        this.owner = owner;
        this.request = request;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public Object attachCompleter(CaptureCollector completer) {
        this.completer = completer;
        return "configure " + owner;
    }
}
