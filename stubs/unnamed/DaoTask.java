// Stand-in: WorkManager's storing of a work's output (R8-merged lambda).
package unnamed;

public final class DaoTask implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final WorkData output;
    public final String id;

    public DaoTask(int kind, WorkData output, String id) {
        this.kind = kind;
        this.output = output;
        this.id = id;
    }

    @Override
    public Object invoke(Object database) {
        ((WorkProcessor.Database) database).workSpecStore().setOutput(id, output);
        return kotlin.Unit.INSTANCE;
    }
}
