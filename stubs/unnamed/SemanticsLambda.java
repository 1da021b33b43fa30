// Stand-in: a Compose semantics-properties lambda (R8-merged, chosen by kind).
package unnamed;

public final class SemanticsLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semantics) {
        return kotlin.Unit.INSTANCE;
    }
}
