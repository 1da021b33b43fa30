// Stand-in: WorkManager's WorkerWrapper.launch coroutine; no worker class runs here, so it ends at once asking no reschedule.
package unnamed;

public final class WorkRunnerCoroutine implements kotlin.jvm.functions.Function2 {
    public final WorkRunner runner;
    public final int arity;

    public WorkRunnerCoroutine(WorkRunner runner, Object continuation, int arity) {
        this.runner = runner;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Boolean.FALSE;
    }
}
