// Stand-in: WorkManager's Result.Success with its output.
package unnamed;

public final class SuccessResult extends WorkerResult {
    public final WorkData output;

    public SuccessResult(WorkData output) {
        this.output = output;
    }
}
