// Stand-in: media3's AnalyticsListener.EventTime: when the event happened (elapsed realtime).
package unnamed;

public class EventSession {
    public final long realtimeMs;

    public EventSession(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
