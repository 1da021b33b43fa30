// Stand-in: OkHttp's closeQuietly (shrunk name).
package unnamed;

public final class bsb {
    public static void d(java.net.Socket socket) {
        try {
            socket.close();
        } catch (java.io.IOException ignored) {
        }
    }
}
