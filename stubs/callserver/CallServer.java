// Stands in for the app's call server (outside code): a small local HTTP server that accepts the
// call kit's reports (POST /v1/calls/{callId}/{end|decline}) and records what it is told. The app
// reaches it through the setting CallNotifier.SERVER_HOST_SETTING, which points the server's host
// at this machine.
package callserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class CallServer {
    /** One request the server was told: the call, what happened, the bearer token and the JSON body. */
    public static final class Report {
        public final String callId;
        public final String action;
        public final String token;
        public final JSONObject body;

        Report(String callId, String action, String token, JSONObject body) {
            this.callId = callId;
            this.action = action;
            this.token = token;
            this.body = body;
        }

        @Override
        public String toString() {
            return action + " " + callId + " " + body;
        }
    }

    private final HttpServer server;
    private final List<Report> reports = new ArrayList<>();

    private CallServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of this machine and points the app's call server host at it. */
    public static CallServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CallServer callServer = new CallServer(http);
        http.createContext("/v1/calls/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            int status = 404;
            if ("POST".equals(exchange.getRequestMethod()) && parts.length == 5) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                try (InputStream in = exchange.getRequestBody()) {
                    JSONObject body = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
                    synchronized (callServer.reports) {
                        callServer.reports.add(new Report(parts[3], parts[4], token, body));
                        callServer.reports.notifyAll();
                    }
                    status = token != null ? 200 : 401;
                } catch (Exception e) {
                    status = 400;
                }
            }
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        http.start();
        System.setProperty("zenlato.callServerHost", "localhost:" + http.getAddress().getPort());
        return callServer;
    }

    /** The reports so far, waiting up to timeoutMs for at least {@code count} of them. */
    public List<Report> awaitReports(int count, long timeoutMs) throws InterruptedException {
        long end = System.nanoTime() + timeoutMs * 1_000_000L;
        synchronized (reports) {
            while (reports.size() < count && System.nanoTime() < end) {
                reports.wait(Math.max(1, (end - System.nanoTime()) / 1_000_000L));
            }
            return new ArrayList<>(reports);
        }
    }

    public void stop() {
        System.clearProperty("zenlato.callServerHost");
        server.stop(0);
    }
}
