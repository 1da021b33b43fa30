// Stand-in: the coroutine dispatcher camera-pipe runs a camera's work on.
package unnamed;

public abstract class CameraDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
