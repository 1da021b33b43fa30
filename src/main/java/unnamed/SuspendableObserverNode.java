/*
 * Modifier node that forwards each observed state change to callback unless disabled is set. It
 * always asks to be dispatched and uses SwitchLambda.TYPE_KEY as its type key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendableObserverNode extends ModifierNode implements KeyedNode, StateObserverNode {
    public Function1 callback;
    public boolean disabled;

    @Override
    public final void onObserverChanged(ObservedState observedState) {
        if (this.disabled) {
            return;
        }
        this.callback.invoke(observedState);
    }

    @Override
    public final boolean shouldDispatch() {
        return true;
    }

    @Override
    public final Object getTypeKey() {
        return SwitchLambda.TYPE_KEY;
    }
}
