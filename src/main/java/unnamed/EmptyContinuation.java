/*
 * Provides two shared continuations. COMPLETED (kind 0) rejects any use by throwing
 * IllegalStateException from both getContext and resumeWith. INSTANCE (kind 1) reports the empty
 * coroutine context and ignores every result it is resumed with. Any kind other than 0 behaves
 * like INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation COMPLETED = new EmptyContinuation(0);
    public static final EmptyContinuation INSTANCE;
    public final int kind;

    static {
        final EmptyContinuation emptyContinuation = new EmptyContinuation(1);
        INSTANCE = emptyContinuation;
    }

    public EmptyContinuation(int kind) {
        super();
        this.kind = kind;
    }

    private final void discard(Object object) {
    }

    @Override
    public final CoroutineContext getContext() {
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete".toString());
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object result) {
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete".toString());
            default:
                // Results are dropped without being stored or forwarded.
                return;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // Kind 0 prints its error message; other kinds keep Object's default
                // class-and-hash text.
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
