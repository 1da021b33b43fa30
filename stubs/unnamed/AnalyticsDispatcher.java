// Stand-in: media3's DefaultAnalyticsCollector: stamps each event and hands it to every listener.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsDispatcher {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** The event time of the playing period. */
    public EventSession currentEventTime() {
        return new EventSession(android.os.SystemClock.elapsedRealtime());
    }

    /** The event time of the reading period: here the same clock. */
    public EventSession newEventSession() {
        return currentEventTime();
    }

    public void sendEvent(EventSession eventTime, int code, Object event) {
        for (Listener l : listeners) l.onEvent(eventTime, code, event);
    }

    /** media3's AnalyticsListener, reduced to one entry point. */
    public interface Listener {
        void onEvent(EventSession eventTime, int code, Object event);
    }
}
