// Stand-in: kotlinx.coroutines' Dispatchers.Default.
package unnamed;

public final class DispatcherHolder {
    public static kotlinx.coroutines.CoroutineDispatcher getDefault() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }
}
