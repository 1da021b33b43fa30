// Stand-in: OkHttp's closeQuietly: closes, ignoring an IOException.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class SocketCloser {
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
