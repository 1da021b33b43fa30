// Stand-in: WorkManager's Result.Failure.
package unnamed;

public final class FailureResult extends WorkerResult {
}
