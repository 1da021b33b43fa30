// Stand-in: the owner of the suspend fun iterate that IterationContinuation resumes (library unknown); its body is not in the tree.
package unnamed;

public final class SuspendHelpers {
    /** Resumes an iteration from its continuation; with no body to run it completes at once. */
    public static Object iterate(Object a, Object b, Object c, Object d, Object e, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
