// Stand-in: the owner of the suspend fun run that CoroutineStepContinuation resumes (library unknown).
package unnamed;

public interface StepRunner {
    Object run(Object input, kotlin.coroutines.Continuation continuation);
}
