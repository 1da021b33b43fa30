// Stand-in: a media3-session queued command task (R8-merged, chosen by kind).
package unnamed;

public final class QueuedEventTask {
    public final KeyEventQueue queue;
    public final int kind;

    public QueuedEventTask(KeyEventQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }
}
