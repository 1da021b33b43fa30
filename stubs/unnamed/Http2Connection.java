// Stand-in: OkHttp's Http2Connection: its frame writer, and close(connectionCode, streamCode, cause).
package unnamed;

import java.io.IOException;

public abstract class Http2Connection {
    public Writer writer;

    public abstract void close(int connectionCode, int streamCode, IOException cause);

    /** OkHttp's Http2Writer: ping writes a ping frame. */
    public interface Writer {
        void ping(int payload1, int payload2, boolean ack) throws IOException;
    }
}
