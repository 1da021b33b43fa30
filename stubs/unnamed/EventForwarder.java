// Stand-in: an event forwarder: passes events to its listener with its source.
package unnamed;

public class EventForwarder {
    public final Listener listener;
    public final Object source;

    public EventForwarder(Listener listener, Object source) {
        this.listener = listener;
        this.source = source;
    }

    public interface Listener {
        void onEvent(Object source, Object first, Object second);
    }
}
