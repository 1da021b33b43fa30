// Stand-in: WorkManager's WorkSpecDao (a Room DAO).
package unnamed;

import java.util.List;

/**
 * Abstract reads and writes of work specs, keyed by id.
 */
public abstract class WorkSpecStore {
    public final WorkProcessor.Database database;

    protected WorkSpecStore(WorkProcessor.Database database) {
        this.database = database;
    }

    public abstract WorkSpecRecord getWorkSpec(String id);

    public abstract List<String> getTags(String id);

    public abstract WorkInfoState getState(String id);

    public abstract void setState(WorkInfoState state, String id);

    public abstract void setLastEnqueueTime(long time, String id);

    public abstract void setOutput(String id, WorkData output);
}
