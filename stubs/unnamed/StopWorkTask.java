// Stand-in: WorkManager's Processor.onExecuted posted for work that will not run: its listeners hear it ended without reschedule.
package unnamed;

import java.util.ArrayList;

public final class StopWorkTask implements Runnable {
    public final int kind;
    public final WorkProcessor processor;
    public final GenerationalWorkId id;

    public StopWorkTask(int kind, WorkProcessor processor, GenerationalWorkId id) {
        this.kind = kind;
        this.processor = processor;
        this.id = id;
    }

    @Override
    public void run() {
        ArrayList<ExecutionObserver> copy;
        synchronized (processor.lock) {
            copy = new ArrayList<>(processor.listeners);
        }
        for (ExecutionObserver o : copy) o.onExecuted(id, false);
    }
}
