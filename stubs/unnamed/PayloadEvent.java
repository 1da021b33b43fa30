// Stand-in: an event of EventQueueProcessor's queue that carries a payload.
package unnamed;

public class PayloadEvent implements QueueEvent {
    public final Object payload;

    public PayloadEvent(Object payload) {
        this.payload = payload;
    }
}
