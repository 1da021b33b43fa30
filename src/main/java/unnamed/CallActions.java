package unnamed;

import android.content.Context;

/** Tells the call server that this device declined a call (busy, or the user's decline). */
public final class CallActions {
    private CallActions() {}

    /** Mask bit 4 leaves the reason out. */
    public static void declineCall(Context context, String callId, String reason, int ringAttempt, int mask) {
        CallNotifier.report(context, callId, "decline", (mask & 4) != 0 ? null : reason, ringAttempt);
    }
}
