// Stand-in: kotlinx.coroutines' CoroutineStart.
package unnamed;

public final class StartMode {
    public static final kotlinx.coroutines.CoroutineStart UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
}
