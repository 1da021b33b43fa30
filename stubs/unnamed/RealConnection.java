// Stand-in: OkHttp's RealConnection: its calls, idle start, no-new-exchanges flag and socket.
package unnamed;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class RealConnection {
    public final List<Object> calls = new ArrayList<>();
    public long idleAtNs;
    public boolean noNewExchanges;
    public Socket socket;
}
