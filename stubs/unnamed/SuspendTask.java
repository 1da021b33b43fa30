// Stand-in: the bring-into-view coroutine a focused Compose node launches; nothing scrolls here.
package unnamed;

public final class SuspendTask implements kotlin.jvm.functions.Function2 {
    public final Object node;
    public final int kind;

    public SuspendTask(Object node, Object continuation, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
