// Stand-in: the block a focus node runs under observeReads to find its pinnable container; no container is provided here, so the holder stays empty.
package unnamed;

public final class ObserveCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SampleAccumulator holder;
    public final ModifierNode node;

    public ObserveCallback(int kind, SampleAccumulator holder, ModifierNode node) {
        this.kind = kind;
        this.holder = holder;
        this.node = node;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
