// Stand-in: OkHttp's RealConnectionPool: pruneAndGetAllocationCount(connection, now) prunes leaked calls and returns the calls left.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class RealConnectionPool {
    public long keepAliveDurationNs;
    public final ConcurrentLinkedQueue<RealConnection> connections = new ConcurrentLinkedQueue<>();
    public TaskQueue cleanupQueue;

    public abstract int pruneAndGetAllocationCount(RealConnection connection, long now);
}
