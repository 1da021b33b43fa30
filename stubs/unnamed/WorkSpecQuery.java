// Stand-in: WorkManager's lookup of a WorkSpec and its tags in one transaction.
package unnamed;

/**
 * Adds the work's stored tags to the caller's list, then returns its spec.
 */
public final class WorkSpecQuery implements java.util.concurrent.Callable<Object> {
    public final WorkProcessor processor;
    public final java.util.List<String> tags;
    public final int kind;
    public final String workId;

    public WorkSpecQuery(WorkProcessor processor, java.util.List<String> tags, int kind, String workId) {
        this.processor = processor;
        this.tags = tags;
        this.kind = kind;
        this.workId = workId;
    }

    @Override
    public Object call() {
        WorkSpecStore store = processor.database.workSpecStore();
        tags.addAll(store.getTags(workId));
        return store.getWorkSpec(workId);
    }
}
