// Stand-in: the control events of EventQueueProcessor's queue.
package unnamed;

public enum ControlEvent implements QueueEvent {
    FLUSH, SKIP, RESET, CANCEL
}
