// Stand-in: camera-pipe's WakeLock token: one hold on a RefCountedResource, given back once.
package unnamed;

public class ResourceLease {
    public final RefCountedResource resource;
    private boolean closed;

    public ResourceLease(RefCountedResource resource) {
        this.resource = resource;
    }

    public synchronized void close() {
        if (closed) return;
        closed = true;
        resource.releaseOne();
    }
}
