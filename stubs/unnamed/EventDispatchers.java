// Stand-in: dispatches event data to a target's listener (library unknown).
package unnamed;

public final class EventDispatchers {
    public static void dispatch(EventTarget target, EventTypeData data) {
        if (target instanceof Listener) ((Listener) target).onEvent(data);
    }

    public interface Listener extends EventTarget {
        void onEvent(EventTypeData data);
    }
}
