/*
 * dismiss closes the incoming-call screen through its weak static reference on the main thread.
 * notifyEnded and CallActions.declineCall both go through report, which reads the stored CallAuth
 * on the caller's thread. It then queues a JSON POST to /v1/calls/{callId}/{what} on one
 * background thread. Failures and non-2xx answers are only logged, with no retry.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import site.zenlato.callkit.IncomingCallActivity;

/**
 * Closes the incoming-call screen and tells the call server that a call ended or was declined,
 * with the call auth stored through setCallAuth.
 */
public final class CallNotifier {
    private static final String TAG = "ZenlatoCallKit";
    /** System property that points the call server's host at another host:port (plain http). */
    public static final String SERVER_HOST_SETTING = "zenlato.callServerHost";
    /**
     * With one thread, reports go out one at a time, in the order they were queued.
     */
    private static final ExecutorService network = Executors.newSingleThreadExecutor();

    private CallNotifier() {}

    /** Closes the incoming-call screen when it shows this call, or whatever call it shows for null. */
    public static void dismiss(String callId) {
        WeakReference ref = IncomingCallActivity.currentInstance;
        IncomingCallActivity activity = ref != null ? (IncomingCallActivity) ref.get() : null;
        // Example: dismiss("a") while the screen shows "b" does nothing, and dismiss(null) closes
        // it.
        if (activity == null || (callId != null && !callId.equals(activity.callId))) {
            return;
        }
        // The close is posted to the main thread, so dismiss may be called from any thread.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(5, activity));
    }

    /** Mask bit 4 leaves the reason out. */
    public static void notifyEnded(Context context, String callId, String reason, int ringAttempt, int mask) {
        // Example: a mask of 8|32|4 sends no reason, while a mask of 8 keeps it.
        report(context, callId, "end", (mask & 4) != 0 ? null : reason, ringAttempt);
    }

    static void report(Context context, String callId, String what, String reason, int ringAttempt) {
        // The auth is read before queueing, so the request uses the owner and token current at the
        // time of the call.
        CallAuth auth = NativeCallStore.INSTANCE.readAuth(context);
        if (auth == null) {
            Log.w(TAG, "no call auth; call server not told of " + what + " " + callId);
            return;
        }
        network.execute(() -> {
            try {
                String host = System.getProperty(SERVER_HOST_SETTING);
                String base = host != null && !host.isEmpty() ? "http://" + host : auth.origin;
                HttpURLConnection connection = (HttpURLConnection) new URL(base + "/v1/calls/" + callId + "/" + what).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // A connect or read taking over 10 seconds throws and ends in the catch below.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestProperty("Authorization", "Bearer " + auth.token);
                connection.setRequestProperty("Content-Type", "application/json");
                JSONObject body = new JSONObject().put("userId", auth.owner).put("generation", auth.generation).put("ringAttempt", ringAttempt);
                if (reason != null) body.put("reason", reason);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                // getResponseCode completes the request and waits for the answer. A status of 404
                // gives 4, so it is logged.
                int status = connection.getResponseCode();
                connection.disconnect();
                if (status / 100 != 2) Log.w(TAG, "call server answered " + status + " to " + what + " " + callId);
            } catch (Exception e) {
                // This catch covers network, timeout, URL and JSON errors alike, and the report is
                // dropped.
                Log.w(TAG, "call server not reached for " + what + " " + callId, e);
            }
        });
    }
}
