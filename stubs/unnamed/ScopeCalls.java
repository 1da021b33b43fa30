// Stand-in: kotlinx.coroutines withContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopeCalls {
    public static Object runIn(CoroutineContext context, Function2 block, SuspendContinuation frame) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, frame);
    }
}
