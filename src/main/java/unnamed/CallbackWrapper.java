/*
 * Forwards each dispatched NodeEvent to callback unchanged; callback must be set before dispatch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackWrapper extends ModifierNode implements EventNode {
    public Function1 callback;

    @Override
    public final void dispatch(NodeEvent event) {
        callback.invoke(event);
    }
}
