// Stand-in: androidx.concurrent's launchFuture: a coroutine in the context whose result completes a future.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class Coroutines {
    public static CompleterFuture launchFuture(CoroutineContext context, Function2 block) {
        CompleterFuture future = new CompleterFuture(null);
        Deferred<?> deferred = BuildersKt.async(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
        // Unlike androidx's launchFuture, cancelling this future does not cancel the coroutine.
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) future.set(deferred.getCompleted());
            else future.setException(cause);
            return kotlin.Unit.INSTANCE;
        });
        return future;
    }
}
