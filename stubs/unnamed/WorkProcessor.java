// Stand-in: WorkManager's Processor: its runners, pending requests, listeners, database and executors.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public class WorkProcessor {
    public static final String TAG = "WM-Processor";
    public final Object lock = new Object();
    public final List<ExecutionObserver> listeners = new ArrayList<>();
    public final Map<String, WorkRunner> runners = new HashMap<>();
    public final Map<String, Set<WorkEnqueueRequest>> pending = new HashMap<>();
    public final CoroutineContext context;
    public final Object clock;
    public final TaskExecutor taskExecutor;
    public final Database database;

    public WorkProcessor(CoroutineContext context, Object clock, TaskExecutor taskExecutor, Database database) {
        this.context = context;
        this.clock = clock;
        this.taskExecutor = taskExecutor;
        this.database = database;
    }

    public WorkRunner getRunner(String workId) {
        return runners.get(workId);
    }

    public WorkRunner remove(String workId) {
        pending.remove(workId);
        return runners.remove(workId);
    }

    /** WorkManager's TaskExecutor: its serial executor. */
    public static class TaskExecutor {
        public final Executor serialExecutor;

        public TaskExecutor(Executor serialExecutor) {
            this.serialExecutor = serialExecutor;
        }
    }

    /** WorkManager's WorkDatabase (a Room database): its DAOs, and transactions. */
    public abstract static class Database {
        public abstract WorkSpecStore workSpecStore();

        public abstract DependencyStore dependencyStore();

        public abstract ProgressStore progressStore();

        /**
         * Runs the body under this object's lock, with no begin, commit or rollback. In Room, a
         * body that throws rolls back the transaction's writes; here any writes the body made
         * before throwing stay.
         */
        public synchronized Object runInTransaction(Callable<?> body) {
            try {
                return body.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
