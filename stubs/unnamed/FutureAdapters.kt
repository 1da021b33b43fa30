// Stand-ins for the shortened classes that PdfStitcher's coroutine-to-future adapters name, from
// AndroidX's callback-to-future adapter (concurrent-futures) and kotlinx.coroutines: the completer
// (v11), its safe future (z11), the resolvable future it settles (n89, the served
// AbstractResolvableFuture), the resolver type (m52), the completion handlers (q0) and the
// suspend block that joins a job (n7). Written from PdfStitcher, their only caller.
package unnamed

import androidx.concurrent.futures.AbstractResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

/** The resolver type: what the completer's tag names before the adapter gives its own. */
interface m52

/** The future that the completer settles. */
class n89 : AbstractResolvableFuture<Any?>() {
  public override fun set(value: Any?) = super.set(value)

  public override fun setException(throwable: Throwable) = super.setException(throwable)
}

/** The completer: a = its tag, b = the future handed out, c = the future it settles. */
class v11 {
  @JvmField var a: Any? = null
  @JvmField var b: z11? = null
  @JvmField var c: n89? = null
}

/** The future handed out; it reads what the completer settles. */
class z11(private val completer: v11) : ListenableFuture<Any?> {
  private val settled: n89 get() = checkNotNull(completer.c)

  /** Fails the future with [e]. */
  fun a(e: Throwable) = settled.setException(e)

  override fun addListener(listener: Runnable, executor: Executor) = settled.addListener(listener, executor)
  override fun cancel(mayInterruptIfRunning: Boolean) = settled.cancel(mayInterruptIfRunning)
  override fun isCancelled() = settled.isCancelled
  override fun isDone() = settled.isDone
  override fun get(): Any? = settled.get()
  override fun get(timeout: Long, unit: TimeUnit): Any? = settled.get(timeout, unit)
  override fun toString() = "z11[tag=${completer.a}]"
}

/**
 * Completion handlers. 15: the deferred (b) finished, so its outcome settles the completer (a).
 * 14: the job (a) finished, so the deferred (b) tied to it is cancelled if still running.
 */
class q0(private val kind: Int, private val a: Any, private val b: Any) : (Throwable?) -> Unit {
  @OptIn(ExperimentalCoroutinesApi::class)
  override fun invoke(cause: Throwable?) {
    when (kind) {
      15 -> {
        val future = checkNotNull((a as v11).c)
        when (cause) {
          null -> future.set((b as Deferred<*>).getCompleted())
          is CancellationException -> future.cancel(false)
          else -> future.setException(cause)
        }
      }
      14 -> (b as Deferred<*>).cancel(cause as? CancellationException ?: cause?.let { CancellationException(it.message).apply { initCause(it) } })
      else -> throw IllegalArgumentException("kind $kind")
    }
  }
}

/** Suspend block 14: waits for [job] to finish. */
class n7(private val job: Job, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    check(kind == 14) { "kind $kind" }
    job.join()
  }
}
