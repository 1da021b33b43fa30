// Stand-in: kotlin.coroutines.Continuation (a suspend call's frame).
package unnamed;

public interface SuspendFrame extends kotlin.coroutines.Continuation<Object> {
}
