// Stand-in: kotlin.coroutines CoroutineContext.Element: a context that is one element.
package unnamed;

public interface CoroutineElement extends ExecutionContext {
    Key getKey();
}
