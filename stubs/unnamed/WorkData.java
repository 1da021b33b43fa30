// Stand-in: WorkManager's Data (a worker's output).
package unnamed;

public final class WorkData {
    public final java.util.Map<String, Object> values;

    public WorkData(java.util.Map<String, Object> values) {
        this.values = values;
    }
}
