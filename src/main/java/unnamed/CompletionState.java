/*
 * Collects the exceptions of a finishing job. The first one recorded becomes the root cause, later
 * distinct ones go into an exceptions holder, and sealExceptions merges both into one list and
 * then seals the holder. Both fields are read and written through Unsafe volatile access at
 * offsets resolved in the static block. The holder is null, a single Throwable, an ArrayList, or
 * the SEALED marker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

/**
 * Mutable state of a finishing job: its root cause, the exceptions collected so far and
 * whether it is completing.
 */
public final class CompletionState implements IncompleteState {
    /**
     * Only toString reads this flag, showing completing when it equals 1; the constructor starts
     * it at 0.
     */
    public static final AtomicIntegerFieldUpdater isCompletingUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionState.class, "_isCompleting$volatile");

    public static final AtomicReferenceFieldUpdater rootCauseUpdater = AtomicReferenceFieldUpdater.newUpdater(CompletionState.class, Object.class, "_rootCause$volatile");
    public static final long rootCauseOffset;

    public final NodeList list;
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;

    public static final AtomicReferenceFieldUpdater exceptionsHolderUpdater;
    public static final long exceptionsHolderOffset;

    private volatile Object _exceptionsHolder$volatile;

    /**
     * With no root cause the exception becomes the root, and the same reference as the root is
     * dropped; otherwise the holder grows from null to one Throwable to an ArrayList. For example,
     * adding A, A, B and then C leaves root A and holder [B, C].
     */
    public final void addException(Throwable proposedException) {
        Throwable rootCause = getRootCause();
        if (rootCause == null) {
            setRootCause(proposedException);
        } else if (proposedException == rootCause) {
        } else {
            Object exceptionsHolder = getExceptionsHolder();
            if (exceptionsHolder == null) {
                setExceptionsHolder(proposedException);
            } else if (!(exceptionsHolder instanceof Throwable)) {
                // An existing list is appended to with no duplicate check, unlike the
                // single-Throwable case.
                if (exceptionsHolder instanceof ArrayList) {
                    ((ArrayList) exceptionsHolder).add(proposedException);
                } else {
                    IllegalStateReporter.report(exceptionsHolder, "", "State is ");
                }
            } else if (proposedException != exceptionsHolder) {
                ArrayList list = new ArrayList(4);
                list.add(exceptionsHolder);
                list.add(proposedException);
                setExceptionsHolder(list);
            }
        }
    }

    @Override
    public final NodeList getList() {
        return this.list;
    }

    public final Object getExceptionsHolder() {
        exceptionsHolderUpdater.getClass();
        return io.sentry.util.b.a.getObjectVolatile(this, exceptionsHolderOffset);
    }

    public final Throwable getRootCause() {
        rootCauseUpdater.getClass();
        return (Throwable) io.sentry.util.b.a.getObjectVolatile(this, rootCauseOffset);
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    @Override
    public final boolean isActive() {
        return getRootCause() == null;
    }

    /**
     * Returns the root cause first, then the collected exceptions in order, then proposedException
     * unless it equals the root. For example, root A, holder [B, C] and proposed D give [A, B, C,
     * D]. An ArrayList holder is reused in place.
     */
    public final ArrayList sealExceptions(Throwable proposedException) {
        ArrayList arrayList;
        Object exceptionsHolder = getExceptionsHolder();
        if (exceptionsHolder == null) {
            arrayList = new ArrayList(4);
        } else if (exceptionsHolder instanceof Throwable) {
            ArrayList arrayList2 = new ArrayList(4);
            arrayList2.add(exceptionsHolder);
            arrayList = arrayList2;
        } else if (exceptionsHolder instanceof ArrayList) {
            arrayList = (ArrayList) exceptionsHolder;
        } else {
            // A holder that is not null, a Throwable or an ArrayList is reported, and no list is
            // returned.
            IllegalStateReporter.report(exceptionsHolder, "", "State is ");
            return null;
        }
        Throwable rootCause = getRootCause();
        if (rootCause != null) {
            arrayList.add(0, rootCause);
        }
        if (proposedException != null && !proposedException.equals(rootCause)) {
            arrayList.add(proposedException);
        }
        setExceptionsHolder(JobStates.SEALED);
        return arrayList;
    }

    public final void setExceptionsHolder(Object obj) {
        exceptionsHolderUpdater.getClass();
        io.sentry.util.b.a.putObjectVolatile(this, exceptionsHolderOffset, obj);
    }

    public final void setRootCause(Throwable th) {
        rootCauseUpdater.getClass();
        io.sentry.util.b.a.putObjectVolatile(this, rootCauseOffset, th);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Finishing[cancelling=");
        sb.append(isCancelling());
        sb.append(", completing=");
        sb.append(isCompletingUpdater.get(this) == 1);
        sb.append(", rootCause=");
        sb.append(getRootCause());
        sb.append(", exceptions=");
        sb.append(getExceptionsHolder());
        sb.append(", list=");
        sb.append(this.list);
        sb.append(']');
        return sb.toString();
    }

    static {
        try {
            Unsafe unsafe = io.sentry.util.b.a;
            rootCauseOffset = unsafe.objectFieldOffset(CompletionState.class.getDeclaredField("_rootCause$volatile"));
            exceptionsHolderUpdater = AtomicReferenceFieldUpdater.newUpdater(CompletionState.class, Object.class, "_exceptionsHolder$volatile");
            exceptionsHolderOffset = unsafe.objectFieldOffset(CompletionState.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable th) {
            // Because rethrow returns RuntimeException, the compiler sees this catch as ending in
            // a throw, so the final static fields count as assigned.
            throw rethrow(th);
        }
    }

    /**
     * Fields are written directly here, before the object is shared; a non-null rootCause makes
     * the state cancelling from the start.
     */
    public CompletionState(NodeList list, Throwable rootCause) {
        this.list = list;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = rootCause;
    }

    /**
     * The cast to T is erased, so the throwable is thrown as it is, checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
