// Stand-in: kotlin.coroutines CoroutineContext.Key, the key of a context element.
package unnamed;

public interface Key {
}
