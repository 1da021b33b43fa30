// Stand-ins for Compose foundation's MutatorMutex (ScopeOwner, ScopeJob, ParentRef = MutatePriority)
// and the bring-into-view queue it guards (LoadController). Locking hands on to kotlinx's Mutex.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

enum class ParentRef { Default, UserInput, PreventUserInput }

class ScopeJob(val priority: ParentRef?, val job: Job)

class ScopeHandle : Mutex by Mutex()

class ScopeOwner {
    val current = AtomicReference<ScopeJob?>(null)
    val blockHost = ScopeHandle()

    /** Takes ownership and cancels the job that held it. */
    fun claim(marker: ScopeJob) {
        current.getAndSet(marker)?.job?.cancel()
    }

    /** Runs block exclusively, called with an explicit continuation. */
    fun runExclusive(priority: ParentRef?, block: suspend () -> Any?, continuation: Continuation<Any?>): Any? =
        suspend { resourceScope(priority, Unit) { block() } }.startCoroutineUninterceptedOrReturn(continuation)
}

class PendingRequests {
    val waiting = mutableListOf<CancellableContinuation<Unit>>()

    fun resumeAll() {
        waiting.forEach { it.resume(Unit) }
        waiting.clear()
    }

    fun cancelAll(cause: Throwable?) {
        waiting.forEach { it.cancel(cause) }
        waiting.clear()
    }
}

class LoadController {
    val pendingRequests = PendingRequests()
    val mutex = ScopeOwner()
    var animationRunning = false
    var needsRefresh = false
}

open class LoadRequest
open class LoadCallback

/** The animation body run under the mutex; a plain stand-in, as no animation runs here. */
class LoadBlock(
    val request: LoadRequest,
    controller: LoadController,
    callback: LoadCallback,
    val timeoutMillis: Long,
    val job: Job?,
    completion: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = Unit
}
