// Stand-in: WorkManager's WorkSpec.generationalId().
package unnamed;

/**
 * Pairs id with generation.
 */
public final class WorkSpecs {
    public static GenerationalWorkId toGenerationalId(WorkSpecRecord spec) {
        return new GenerationalWorkId(spec.id, spec.generation);
    }
}
