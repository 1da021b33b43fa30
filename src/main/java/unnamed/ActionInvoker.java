/*
 * Stores the arguments of one composable call and replays them when invoked with a ResultPayload,
 * returning Unit. The kind field picks the target: 0 calls ActionHelpers.invokeHorizontal, 1 calls
 * ActionHelpers.invokeVertical, and any other value calls dispatch on the stored Dispatcher. Both
 * constructors fill the same untyped fields with different types, and invoke casts them back for
 * the chosen kind.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final Object callback;
    public final EventStore store;
    /**
     * Set by the caller in the first constructor and fixed at 2 by the second; it must agree with
     * the constructor used, since each branch of invoke casts the fields to that constructor's
     * types.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final ConfigHolder config;
    public final boolean enabled;
    public final Object tertiary;
    public final Object target;
    public final Object extra;
    public final int flags;
    /**
     * Used only by kinds 0 and 1; the second constructor sets it to 0 and the dispatcher branch
     * ignores it.
     */
    public final int mask;

    public ActionInvoker(ConfigHolder configHolder, Handler handler, EventStore eventStore, Object secondary, Object tertiary, ResultListener resultListener, boolean enabled, CoroutineScopeHolder coroutineScopeHolder, Function1 function1, int mask, int flags, int kind) {
        this.config = configHolder;
        this.primary = handler;
        this.store = eventStore;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.target = resultListener;
        this.enabled = enabled;
        this.extra = coroutineScopeHolder;
        this.callback = function1;
        this.flags = flags;
        this.mask = mask;
        this.kind = kind;
    }

    /**
     * Fixes kind at 2, so invoke always takes the dispatcher branch; callPayload lands in callback
     * and provider in tertiary.
     */
    public ActionInvoker(Dispatcher dispatcher, Function0 action, ConfigHolder configHolder, boolean enabled, FrameFactory provider, ColorValues colorValues, Extras extras, EventStore eventStore, CallPayload callPayload, int flags) {
        this.kind = 2;
        this.primary = dispatcher;
        this.secondary = action;
        this.config = configHolder;
        this.enabled = enabled;
        this.tertiary = provider;
        this.target = colorValues;
        this.extra = extras;
        this.store = eventStore;
        this.callback = callPayload;
        this.flags = flags;
        this.mask = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read; the first must be a ResultPayload or this cast throws
        // ClassCastException.
        ResultPayload handle = (ResultPayload) obj;
        switch (this.kind) {
            case 0: {
                Function1 state = (Function1) this.callback;
                // Kinds 0 and 1 compute changed flags from mask with 1 ORed in and pass flags
                // unchanged. The dispatcher path ORs 1 into flags first.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                ActionHelpers.invokeHorizontal(this.config, (Handler) this.primary, this.store, (HorizontalArrangement) this.secondary, (VerticalAlignment) this.tertiary, (ResultListener) this.target, this.enabled, (CoroutineScopeHolder) this.extra, state, handle, changed, this.flags);
                break;
            }
            case 1: {
                Function1 state = (Function1) this.callback;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                ActionHelpers.invokeVertical(this.config, (Handler) this.primary, this.store, (VerticalArrangement) this.secondary, (HorizontalAlignment) this.tertiary, (ResultListener) this.target, this.enabled, (CoroutineScopeHolder) this.extra, state, handle, changed, this.flags);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((Dispatcher) this.primary).dispatch((Function0) this.secondary, this.config, this.enabled, (FrameFactory) this.tertiary, (ColorValues) this.target, (Extras) this.extra, this.store, (CallPayload) this.callback, handle, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
