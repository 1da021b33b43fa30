// Stand-in: WorkManager's ExecutionListener.
package unnamed;

public interface ExecutionObserver {
    void onExecuted(GenerationalWorkId id, boolean needsReschedule);
}
