// Stand-in: an event kind of EventQueueProcessor's queue (library unknown).
package unnamed;

public class ErrorEvent implements QueueEvent {
}
