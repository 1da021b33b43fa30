// Stand-in: OkHttp's RealConnection (shrunk names): p calls, q idleAtNs, j noNewExchanges, d socket.
package unnamed;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class jz8 {
    public final List<Object> p = new ArrayList<>();
    public long q;
    public boolean j;
    public Socket d;
}
