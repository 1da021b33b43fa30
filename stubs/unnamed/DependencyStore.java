// Stand-in: WorkManager's DependencyDao (a Room DAO).
package unnamed;

import java.util.List;

public abstract class DependencyStore {
    public final WorkProcessor.Database database;

    protected DependencyStore(WorkProcessor.Database database) {
        this.database = database;
    }

    public abstract List<String> getBlockedIds(String prerequisiteId);

    public abstract boolean hasCompletedAllPrerequisites(String id);
}
