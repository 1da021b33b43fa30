/*
 * Re-runs a composable render call with the arguments it captured whenever the runtime recomposes
 * that scope. Only the composer comes from the call; the state, style, colour and flags are passed
 * back unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeCallbackInvoker implements Function2 {
    public final ComposableRenderer component;
    public final RenderState state;
    public final boolean enabled;
    public final ConfigHolder holder;
    public final RenderStyle style;
    public final boolean expanded;
    public final long color;
    public final int changed;
    public final int defaults;

    public RecomposeCallbackInvoker(ComposableRenderer component, RenderState state, boolean enabled, ConfigHolder holder, RenderStyle style, boolean expanded, long color, int changed, int defaults) {
        this.component = component;
        this.state = state;
        this.enabled = enabled;
        this.holder = holder;
        this.style = style;
        this.expanded = expanded;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResultPayload composer = (ResultPayload) obj;
        // The lowest bit of the stored changed flags is set before updateChangedFlags adjusts them
        // for the new pass, while the defaults mask is passed through as captured.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        component.render(state, enabled, holder, style, expanded, color, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
