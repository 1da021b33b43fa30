/*
 * Executor with two modes. Kind 0, from the no-argument constructor, hands each command to its own
 * single-thread executor, which runs commands one at a time in submission order. Kind 1 posts each
 * command to the handler of a MainThreadHandlerHolder. Only the constructors set kind and target,
 * and each sets a matching pair, so the cast in execute always matches.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ThreadExecutor implements java.util.concurrent.Executor {
    public static volatile ThreadExecutor sInstance;

    public final int kind;

    public final Object target;

    public ThreadExecutor() {
        super();
        this.kind = 0;
        this.target = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
    }

    @java.lang.Override
    public final void execute(java.lang.Runnable command) {
        switch (kind) {
            case 0:
                ((java.util.concurrent.ExecutorService) target).execute(command);
                break;
            default:
                ((MainThreadHandlerHolder) target).handler.post(command);
        }
    }

    public ThreadExecutor(MainThreadHandlerHolder handlerHolder) {
        super();
        this.kind = 1;
        this.target = handlerHolder;
    }
}
