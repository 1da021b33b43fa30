// Stand-in: an event of the queue EventQueueProcessor works through (library unknown).
package unnamed;

public interface QueueEvent {
}
