/*
 * Function2 whose invoke forwards the ten values captured at construction to gnc.a, followed by
 * the first argument cast to ResultPayload and a changed mask. The mask comes from the Compose
 * runtime's updateChangedFlags applied to a constant, so it is the same on every call whatever the
 * second argument holds. invoke casts the second argument to Integer and always returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsInvoker implements Function2 {
   public final sp4 session;
   public final f47 config;
   public final a26 callbackSet;
   public final zt7 store;
   public final yw sender;
   public final ww listener;
   public final v24 clock;
   public final boolean enabled;
   public final jh scope;
   public final Function1 onResult;

   public SettingsInvoker(sp4 session, f47 config, a26 callbackSet, zt7 store, yw sender, ww listener, v24 clock, boolean enabled, jh scope, Function1 onResult, int flags) {
      this.session = session;
      this.config = config;
      this.callbackSet = callbackSet;
      this.store = store;
      this.sender = sender;
      this.listener = listener;
      this.clock = clock;
      this.enabled = enabled;
      this.scope = scope;
      this.onResult = onResult;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ResultPayload composer = (ResultPayload)p1;
      ((Integer)p2).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(1572865);
      gnc.a(this.session, this.config, this.callbackSet, this.store, this.sender, this.listener, this.clock, this.enabled, this.scope, this.onResult, composer, changed);
      return Unit.INSTANCE;
   }
}
