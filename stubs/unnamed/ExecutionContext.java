// Stand-in: kotlin.coroutines.CoroutineContext: an indexed set of elements.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ExecutionContext {
    <R> R fold(R r, Function2 function2);

    CoroutineElement get(Key key);

    ExecutionContext minusKey(Key key);

    ExecutionContext plus(ExecutionContext context);
}
