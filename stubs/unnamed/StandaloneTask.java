// Stand-in: a kotlinx.coroutines Job as Launcher.launch returns it.
package unnamed;

import java.util.concurrent.CancellationException;

public final class StandaloneTask implements Task {
    public final kotlinx.coroutines.Job job;

    public StandaloneTask(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
