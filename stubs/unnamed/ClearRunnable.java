// Stand-in: WorkManager's deletion of a work's progress (R8-merged lambda).
package unnamed;

public final class ClearRunnable implements kotlin.jvm.functions.Function1 {
    public final String id;
    public final int kind;

    public ClearRunnable(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        ((WorkProcessor.Database) database).progressStore().delete(id);
        return kotlin.Unit.INSTANCE;
    }
}
