/*
 * Runs each submitted task by posting it to an Android Handler; the constructor used fixes the
 * handler and whether a failed post is reported.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    // 0: posts to the main looper; 1: posts to the given handler and reports a failed post
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.mode = 1;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.mode;
        Handler handler = this.handler;
        switch (i) {
            case 0:
                handler.post(runnable);
                return;
            default:
                // post returns false when the looper is quitting; the task is then not run, and
                // HandlerErrors.rejected receives the refusing handler.
                if (!handler.post(runnable)) {
                    HandlerErrors.rejected(handler);
                    return;
                }
                return;
        }
    }

    public MainThreadExecutor() {
        this.mode = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
