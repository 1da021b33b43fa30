// Stands for kotlin's SuspendLambda (internal to the standard library): a suspend lambda object
// that is its own continuation, with the compiler-written helpers its bodies call.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class SuspendLambdaBase(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result) }
        if (outcome.getOrNull() !== SuspendState.COROUTINE_SUSPENDED) completion?.resumeWith(outcome)
    }
}

/** Rethrows the failure a resumed coroutine was given. */
fun checkResult(result: Any?) {
    (result as? Result<*>)?.getOrThrow()
}

fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

object JobLookup {
    @JvmStatic fun jobOf(context: CoroutineContext): Job? = context[Job]
}
