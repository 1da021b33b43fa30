// Stand-in: WorkManager's StartStopToken: the id of the work to start.
package unnamed;

public final class WorkEnqueueRequest {
    public final GenerationalWorkId generationalId;

    public WorkEnqueueRequest(GenerationalWorkId generationalId) {
        this.generationalId = generationalId;
    }
}
