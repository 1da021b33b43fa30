// Stand-in: camera-pipe's WakeLock: counted holders; once closed and unheld, its callback runs.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class RefCountedResource {
    public final Object lock = new Object();
    public boolean closed;
    public int refCount;
    public Object pendingJob;
    public final CoroutineScope scope;
    public final Runnable onRelease;

    public RefCountedResource(CoroutineScope scope, Runnable onRelease) {
        this.scope = scope;
        this.onRelease = onRelease;
    }

    public void release() {
        boolean run;
        synchronized (lock) {
            run = !closed && refCount == 0;
            closed = true;
        }
        if (run) onRelease.run();
    }

    void releaseOne() {
        boolean run;
        synchronized (lock) {
            run = --refCount == 0 && closed;
        }
        if (run) onRelease.run();
    }
}
