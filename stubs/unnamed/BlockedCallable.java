// Stand-in: WorkManager's check that a blocked work has all its prerequisites done (R8-merged lambda).
package unnamed;

public final class BlockedCallable implements kotlin.jvm.functions.Function1 {
    public final String id;
    public final int kind;

    public BlockedCallable(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        return ((WorkProcessor.Database) database).dependencyStore().hasCompletedAllPrerequisites(id);
    }
}
