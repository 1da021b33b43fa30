// Stand-in: kotlin's CoroutineSingletons: the marker a suspending call returns when it suspended.
package unnamed;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
