// Stand-in: WorkManager's WorkGenerationalId.
package unnamed;

/**
 * Unlike WorkManager's data class, two ids here are equal only when they are the same object.
 */
public final class GenerationalWorkId {
    public final String workId;
    public final int generation;

    public GenerationalWorkId(String workId, int generation) {
        this.workId = workId;
        this.generation = generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workId + ", generation=" + generation + ")";
    }
}
