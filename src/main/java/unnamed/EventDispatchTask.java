package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Sends a JS event that belongs to one user: it goes out only while that user is still the store's
 * owner when the task runs, so an event queued before a sign-out is not delivered to the next user.
 */
public final class EventDispatchTask implements Runnable {
    public final Context context;
    public final String userId;
    public final int kind;
    public final String eventName;
    public final Map payload;

    public EventDispatchTask(Context context, String userId, int kind, String eventName, Map payload) {
        this.context = context;
        this.userId = userId;
        this.kind = kind;
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (NativeCallStore.INSTANCE.isOwner(context, userId)) {
            new JsEventTask(16, eventName, payload).run();
        }
    }
}
