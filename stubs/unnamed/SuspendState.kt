// Stands for kotlin's CoroutineSingletons: the marker a suspend call returns when it suspended.
package unnamed

object SuspendState {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
