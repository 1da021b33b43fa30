// Stand-in: media3's DefaultAnalyticsCollector: stamps each event and hands it to every listener.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsDispatcher {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public long currentEventTime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int code, Object event) {
        for (Listener l : listeners) l.onEvent(eventTime, code, event);
    }

    /** media3's AnalyticsListener, reduced to one entry point. */
    public interface Listener {
        void onEvent(long eventTime, int code, Object event);
    }
}
