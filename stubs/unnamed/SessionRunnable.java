// Stand-in: a media3 ListenerSet.Event lambda with its event time, format and reuse evaluation (R8-merged, chosen by kind).
package unnamed;

public final class SessionRunnable {
    public final EventSession session;
    public final androidx.media3.common.Format format;
    public final int kind;
    public final EventCallback evaluation;

    public SessionRunnable(EventSession session, androidx.media3.common.Format format, int kind, EventCallback evaluation) {
        this.session = session;
        this.format = format;
        this.kind = kind;
        this.evaluation = evaluation;
    }
}
