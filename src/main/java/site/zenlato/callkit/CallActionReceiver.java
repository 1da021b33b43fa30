package site.zenlato.callkit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import unnamed.CallActions;
import unnamed.CallStateManager;
import unnamed.NativeCallStore;

/**
 * The call notifications' broadcasts: DECLINE (the user declines a ringing call), HANGUP (the user
 * ends the ongoing call) and TIMEOUT (the ring or answer deadline alarm).
 */
public final class CallActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String callId = intent.getStringExtra("callId");
        String userId = intent.getStringExtra("userId");
        String action = intent.getAction();
        if (callId == null || action == null || !NativeCallStore.INSTANCE.isOwner(context, userId)) {
            return;
        }
        CallStateManager manager = CallStateManager.INSTANCE;
        switch (action) {
            case "site.zenlato.callkit.DECLINE":
                synchronized (manager) {
                    int ringAttempt = 0;
                    for (Object call : manager.getActiveCalls(context)) {
                        if (callId.equals(((JSONObject) call).optString("callId"))) {
                            ringAttempt = ((JSONObject) call).optInt("ringAttempt");
                        }
                    }
                    CallActions.declineCall(context, callId, null, ringAttempt, 4);
                    // The server hears the decline, so the end itself is not reported to it again.
                    CallStateManager.endCallWithDefaults(context, callId, true, null, 8 | 32);
                }
                break;
            case "site.zenlato.callkit.HANGUP":
                CallStateManager.endCallWithDefaults(context, callId, true, null, 8);
                break;
            case "site.zenlato.callkit.TIMEOUT":
                manager.expireStaleCalls(context);
                break;
            default:
                break;
        }
    }
}
