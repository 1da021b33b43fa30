// Stand-in: media3-session's command queue: enqueue(command, task, controller, run at once).
package unnamed;

public interface KeyEventQueue {
    void enqueue(int command, QueuedEventTask task, EventTarget target, boolean immediate);
}
