// Stand-in for kotlinx.coroutines' CoroutineScope under this fragment's name.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
