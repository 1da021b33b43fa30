// Stand-in: camera-pipe's VirtualCameraState: a session with its job and lease.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class CameraSession {
    public final Object lock = new Object();
    public boolean closed;
    public Job job;
    public ResourceLease lease;
    public final CoroutineScope scope;

    public CameraSession(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Closes the session: its job is cancelled and its lease given back. */
    public void stop(Object cause) {
        Job j;
        ResourceLease l;
        synchronized (lock) {
            closed = true;
            j = job;
            l = lease;
            job = null;
            lease = null;
        }
        if (j != null) j.cancel(null);
        if (l != null) l.close();
    }
}
