// Stand-in: OkHttp's RealConnectionPool (shrunk names): a keepAlive in ns, d connections, b the cleanup queue; b(connection, now) prunes leaked calls and returns the calls left.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class gx3 {
    public long a;
    public final ConcurrentLinkedQueue<jz8> d = new ConcurrentLinkedQueue<>();
    public qva b;

    public abstract int b(jz8 connection, long now);
}
