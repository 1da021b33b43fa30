// Stand-in: WorkManager's WorkSpec: id, generation and whether it is periodic.
package unnamed;

public class WorkSpecRecord {
    public final String id;
    public int generation;
    public long intervalDuration;

    public WorkSpecRecord(String id) {
        this.id = id;
    }

    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }
}
