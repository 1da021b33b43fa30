// Stand-in: a media3 ListenerSet.Event lambda (R8-merged, chosen by kind).
package unnamed;

public final class AnalyticsInvocation {
    public final int kind;

    public AnalyticsInvocation(int kind) {
        this.kind = kind;
    }
}
