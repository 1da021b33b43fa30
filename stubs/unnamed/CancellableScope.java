// Stand-in: kotlinx.coroutines.CoroutineScope.
package unnamed;

public interface CancellableScope extends kotlinx.coroutines.CoroutineScope {
}
