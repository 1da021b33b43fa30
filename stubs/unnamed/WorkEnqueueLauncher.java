// Stand-in: WorkManager's WorkLauncherImpl: the processor it starts work on.
package unnamed;

public class WorkEnqueueLauncher {
    public final Object launcher;

    public WorkEnqueueLauncher(WorkProcessor launcher) {
        this.launcher = launcher;
    }
}
