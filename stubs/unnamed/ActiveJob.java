// Stand-in: the job EventQueueProcessor is running: stop abandons it, finish completes it.
package unnamed;

public interface ActiveJob {
    void stop();

    void finish();
}
