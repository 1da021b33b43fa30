// Stand-in: kotlinx.coroutines.Job: a cancellable piece of work.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Task {
    void cancel(CancellationException cause);
}
