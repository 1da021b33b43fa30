// Stand-in: kotlinx.coroutines launch (context and start left to their defaults when null).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class Launcher {
    public static StandaloneTask launch(TaskScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return new StandaloneTask(BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block));
    }
}
