// Stand-in: WorkManager's WorkProgressDao (a Room DAO).
package unnamed;

public abstract class ProgressStore {
    public final WorkProcessor.Database database;

    protected ProgressStore(WorkProcessor.Database database) {
        this.database = database;
    }

    public abstract void delete(String id);
}
