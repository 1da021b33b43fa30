// Stand-in: an event kind of EventQueueProcessor's queue (library unknown).
package unnamed;

public class PassiveEvent implements QueueEvent {
}
