// Stand-in: the event-queue processor (library unknown): its state, and the handlers whose bodies are not in the tree.
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public abstract class EventQueueProcessor {
    public Object pending;
    public Settings settings;
    public ActiveJob activeJob;
    public Map defaults;
    public Object mode;
    public Map overrides;
    public Map effectiveValues;

    public abstract Object flush(List events, Continuation continuation);

    public abstract void deliver(Object payload);

    public abstract Object handleSuspending(List events, int index, SuspendingEvent event, Continuation continuation);

    public abstract void handlePayload(List events, int index, PayloadEvent event, boolean remove);

    public abstract void handleTransition(List events, int index, TransitionEvent event);

    public abstract void handlePassive(List events, int index, boolean remove);

    public abstract void applyConfig();

    public interface Settings {
        boolean isEnabled();
    }
}
