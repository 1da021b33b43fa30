// Stand-in: WorkManager's WorkerWrapper: the work's spec and DAOs, and how a run's outcome is stored.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WorkRunner {
    public final WorkArgs args;
    public final WorkSpecRecord workSpec;
    public final String workSpecId;
    public final String workDescription;
    public final WorkProcessor.Database workDatabase;
    public final WorkSpecStore dao;
    public final DependencyStore dependencyDao;
    public final List<String> enqueuedIds = new ArrayList<>();
    public volatile int stopReason = -256;

    public WorkRunner(WorkArgs args) {
        this.args = args;
        this.workSpec = args.workSpec;
        this.workSpecId = workSpec.id;
        this.workDescription = "Work [ id=" + workSpecId + ", tags={ " + String.join(",", args.tags) + " } ]";
        this.workDatabase = args.database;
        this.dao = workDatabase.workSpecStore();
        this.dependencyDao = workDatabase.dependencyStore();
    }

    /** A periodic or retried work goes back to the queue. */
    public void reschedule() {
        dao.setState(WorkInfoState.ENQUEUED, workSpecId);
        dao.setLastEnqueueTime(System.currentTimeMillis(), workSpecId);
    }

    public void handleFailure(WorkerResult result) {
        dao.setState(WorkInfoState.FAILED, workSpecId);
    }

    public void stopWork(int reason) {
        stopReason = reason;
    }

    public static void handleResult(WorkRunner runner, WorkerResult result) {
        if (result instanceof RetryResult) runner.reschedule();
        else runner.handleFailure(result);
    }

    /** Stops the run; a work still RUNNING goes back to the queue and is retried. */
    public static boolean stopWithReason(WorkRunner runner, int reason) {
        runner.stopWork(reason);
        if (runner.dao.getState(runner.workSpecId) != WorkInfoState.RUNNING) return false;
        runner.reschedule();
        return true;
    }
}
