// Stand-in: OkHttp's Http2Connection (shrunk names): l1 its frame writer, f(connectionCode, streamCode, cause) closes it.
package unnamed;

import java.io.IOException;

public abstract class tx4 {
    public Writer l1;

    public abstract void f(int connectionCode, int streamCode, IOException cause);

    /** OkHttp's Http2Writer: I writes a ping frame. */
    public interface Writer {
        void I(int payload1, int payload2, boolean ack) throws IOException;
    }
}
