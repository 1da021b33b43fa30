/*
 * start copies callId, userId, name and session from the config map into string extras, with
 * absent keys becoming null, and asks for a foreground start. stop stops the service. Both update
 * the service's static activeCallId and activeSession immediately rather than waiting for the
 * service's own callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import site.zenlato.callkit.CallForegroundService;

/**
 * Starts and stops the ongoing-call service for setCallService. A start the system refuses is
 * reported as onCallServiceError.
 */
public final class CallServiceLauncher {
    private CallServiceLauncher() {}

    public static void start(Context context, Map config) {
        Object callId = config.get("callId");
        Object session = config.get("session");
        Intent intent = new Intent(context, CallForegroundService.class)
                .putExtra("callId", callId != null ? callId.toString() : null)
                .putExtra("userId", config.get("userId") != null ? config.get("userId").toString() : null)
                .putExtra("name", config.get("name") != null ? config.get("name").toString() : null)
                .putExtra("session", session != null ? session.toString() : null);
        try {
            // From Android 12, a start refused in the background throws a RuntimeException
            // subclass, which the catch reports.
            context.startForegroundService(intent);
            // These are set here before the service runs, and a failed start leaves them
            // unchanged.
            CallForegroundService.activeCallId = callId != null ? callId.toString() : null;
            CallForegroundService.activeSession = session != null ? session.toString() : null;
        } catch (RuntimeException e) {
            // An exception without a message is reported by its simple class name.
            String message = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
            new Handler(Looper.getMainLooper()).post(new JsEventTask(16, "onCallServiceError", MapsKt.mapOf(new Pair("message", message))));
        }
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, CallForegroundService.class));
        // These are cleared at once, even while the service is still shutting down.
        CallForegroundService.activeCallId = null;
        CallForegroundService.activeSession = null;
    }
}
