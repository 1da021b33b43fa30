/*
 * The screen shows only for a call that CallStateManager still lists as active and unanswered, and
 * only when the intent's userId is the store's owner. Otherwise it finishes at once. A shown
 * screen lights up over the lock screen and publishes itself through the weak static
 * currentInstance, which CallNotifier.dismiss reads to close it. Answer starts the ANSWER launch
 * intent, and decline sends the DECLINE broadcast that CallActionReceiver handles.
 */
package site.zenlato.callkit;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import site.zenlato.zenlato.R;
import unnamed.CallIntentHelper;
import unnamed.CallStateManager;
import unnamed.NativeCallStore;

/**
 * The full-screen incoming-call screen that the incoming-call notification opens (extras callId,
 * userId). Answer and decline send the same intents as the notification's actions.
 */
public final class IncomingCallActivity extends Activity {
    public static volatile WeakReference currentInstance;
    public String callId;
    public String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callId = getIntent().getStringExtra("callId");
        userId = getIntent().getStringExtra("userId");
        JSONObject call = null;
        if (callId != null && NativeCallStore.INSTANCE.isOwner(this, userId)) {
            // Every active call is scanned, so if two share the id, the last one wins.
            for (Object candidate : CallStateManager.INSTANCE.getActiveCalls(this)) {
                if (callId.equals(((JSONObject) candidate).optString("callId"))) {
                    call = (JSONObject) candidate;
                }
            }
        }
        // An answered call needs no ringing screen, and return skips the layout setup for a screen
        // that is already finishing.
        if (call == null || call.optBoolean("answered")) {
            finish();
            return;
        }
        // setShowWhenLocked and setTurnScreenOn exist only from API 27 (O_MR1).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
        // A weak reference keeps the static field from holding a finished activity in memory.
        currentInstance = new WeakReference(this);
        setContentView(R.layout.zenlato_incoming_call);
        ((TextView) findViewById(R.id.zenlato_caller_name)).setText(call.optString("name", "Zenlato"));
        ((TextView) findViewById(R.id.zenlato_call_kind)).setText("video".equals(call.optString("media")) ? R.string.zenlato_incoming_video : R.string.zenlato_incoming_voice);
        findViewById(R.id.zenlato_answer).setOnClickListener(v -> {
            startActivity(CallIntentHelper.buildLaunchIntent(this, "site.zenlato.callkit.ANSWER", userId, callId, null, null, 48));
            finish();
        });
        findViewById(R.id.zenlato_decline).setOnClickListener(v -> {
            try {
                // A cancelled pending intent is ignored, and the screen closes either way.
                CallIntentHelper.createBroadcastPendingIntent(this, "site.zenlato.callkit.DECLINE", callId, userId).send();
            } catch (PendingIntent.CanceledException ignored) {
            }
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // This clears only its own entry, so destroying an older screen does not forget a newer
        // one.
        if (currentInstance != null && currentInstance.get() == this) {
            currentInstance = null;
        }
        super.onDestroy();
    }
}
