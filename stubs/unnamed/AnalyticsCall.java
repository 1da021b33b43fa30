// Stand-in: a media3 ListenerSet.Event lambda (R8-merged, chosen by kind).
package unnamed;

public final class AnalyticsCall {
    public final int kind;

    public AnalyticsCall(int kind) {
        this.kind = kind;
    }
}
