// Stand-in: WorkManager's Result.Retry.
package unnamed;

public final class RetryResult extends WorkerResult {
}
