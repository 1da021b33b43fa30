// Stand-in: kotlinx.coroutines' CoroutineScope.cancel(cause).
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellation {
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
