package unnamed;

import android.content.Context;

/** In-process call timeout (kind 1): ends the calls whose ring time or answer deadline has passed. */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        CallStateManager.INSTANCE.expireStaleCalls(context);
    }
}
