// Stand-in for the fragment's compiled suspend lambda: kind 26 (re)runs its task's loading work.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendBlock implements Function2<Object, Continuation<? super Object>, Object> {
    public final ProcessingTask task;
    public final int kind;

    public SuspendBlock(ProcessingTask task, Continuation continuation, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        return task.loader != null ? task.loader.invoke() : Unit.INSTANCE;
    }
}
