// Stand-in: WorkManager's ListenableWorker.Result.
package unnamed;

public abstract class WorkerResult {
}
