// Stand-in: kotlinx.coroutines.CoroutineScope.
package unnamed;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
