// Stand-in: an event kind of EventQueueProcessor's queue (library unknown): a failure, with its error.
package unnamed;

public class ErrorEvent implements QueueEvent {
    public Throwable error;
}
