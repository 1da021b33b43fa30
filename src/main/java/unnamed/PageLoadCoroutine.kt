/*
 * Runs one of two coroutine bodies as a resumable state machine, with the body chosen once by
 * caseId in the constructor. Case 0 marks the LoadController busy, runs a LoadBlock under the
 * controller's mutex, and then resumes its pending requests. On both the normal path and the
 * exception path it clears the busy and refresh flags and cancels the remaining requests. Case 1
 * launches a CoroutineBlock for the press, waits for the press to be released, and emits a
 * released or cancelled event for the current press before clearing it. invoke builds a fresh copy
 * through create, and each resume re-enters invokeSuspend, which dispatches on label.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Suspend lambda that carries two coroutine bodies; [caseId] selects which one runs.
 */
class PageLoadCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Holds the scope value handed to create; label 0 of both bodies reads it as a CoroutineScope.
     */
    var receiver: Any? = null
    /**
     * Resume point: 0 means not yet started, 1 means after the first suspension, and 2 means after
     * emit, which happens only in case 1.
     */
    var label: Int = 0
    /**
     * 0 is set by the load constructor and 1 by the press constructor; create, invoke and
     * invokeSuspend all branch on it.
     */
    val caseId: Int
    /**
     * owner, request and callback are typed Any? so both cases can share them, and each branch
     * casts them back; a mismatched cast throws ClassCastException.
     */
    val owner: Any?
    val request: Any?
    val callback: Any?
    val timeoutMillis: Long

    /**
     * Load variant, which captures the controller, the request, the callback and the timeout for
     * case 0.
     */
    constructor(
        owner: LoadController,
        request: LoadRequest,
        callback: LoadCallback,
        timeoutMillis: Long,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        this.caseId = 0
        this.owner = owner
        this.request = request
        this.callback = callback
        this.timeoutMillis = timeoutMillis
    }

    /**
     * Press variant; unlike the load constructor, timeoutMillis comes before callback here, and
     * the call sites in create follow that order.
     */
    constructor(
        owner: PressScope,
        request: PressOwner,
        timeoutMillis: Long,
        callback: PressEventSink,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        this.caseId = 1
        this.owner = owner
        this.request = request
        this.timeoutMillis = timeoutMillis
        this.callback = callback
    }

    /**
     * Returns a new instance of the same case with the same captured values and the given
     * completion, so each run keeps its own label and receiver.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (caseId) {
            0 -> {
                val coroutine = PageLoadCoroutine(
                    owner as LoadController,
                    request as LoadRequest,
                    callback as LoadCallback,
                    timeoutMillis,
                    completion
                )
                coroutine.receiver = value
                return coroutine
            }
            else -> {
                val coroutine = PageLoadCoroutine(
                    owner as PressScope,
                    request as PressOwner,
                    timeoutMillis,
                    callback as PressEventSink,
                    completion
                )
                coroutine.receiver = value
                return coroutine
            }
        }
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation; both branches are the same: create a
     * fresh copy and run it from label 0 with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as Continuation<Any?>
        return when (caseId) {
            0 -> (create(scope, continuation) as PageLoadCoroutine).invokeSuspend(Unit)
            else -> (create(scope, continuation) as PageLoadCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                val q = owner as LoadController
                // The requests are captured before the label dispatch so that every cleanup path,
                // including the one after resuming, can cancel them.
                val requests = q.pendingRequests
                // Only a CancellationException is recorded here, so cancelAll receives that cause;
                // any other failure cancels with null.
                var ce: CancellationException? = null
                when (label) {
                    0 -> {
                        checkResult(result)
                        val job = JobLookup.jobOf((receiver as CoroutineScope).coroutineContext)
                        try {
                            try {
                                // The flag is set before the mutex call; every exit path below
                                // resets it to false.
                                q.animationRunning = true
                                val mutex = q.mutex
                                val loadRequest = request as LoadRequest
                                val loadCallback = callback as LoadCallback
                                val block = LoadBlock(loadRequest, q, loadCallback, timeoutMillis, job, null)
                                // label is set before the call, so a later resume of this
                                // continuation lands in case 1.
                                this.label = 1
                                // If runExclusive suspends, this method returns
                                // COROUTINE_SUSPENDED and finishes later in case 1; otherwise it
                                // falls through to resumeAll.
                                val outcome = mutex.runExclusive(ParentRef.Default, block, this)
                                if (outcome === SuspendState.COROUTINE_SUSPENDED) {
                                    return SuspendState.COROUTINE_SUSPENDED
                                }
                            } catch (ce2: CancellationException) {
                                // The inner catch records the cancellation cause and rethrows it,
                                // so the outer catch can forward it to cancelAll.
                                ce = ce2
                                throw ce2
                            }
                        } catch (t: Throwable) {
                            // Cleanup on failure, then the original exception is rethrown to the
                            // caller.
                            q.animationRunning = false
                            requests.cancelAll(ce)
                            q.needsRefresh = false
                            throw t
                        }
                    }
                    // Resumed after runExclusive suspended; any exception checkResult raises on
                    // the resumed value passes through the same cleanup.
                    1 -> {
                        try {
                            try {
                                checkResult(result)
                            } catch (ce2: CancellationException) {
                                ce = ce2
                                throw ce2
                            }
                        } catch (t: Throwable) {
                            q.animationRunning = false
                            requests.cancelAll(ce)
                            q.needsRefresh = false
                            throw t
                        }
                    }
                    else -> {
                        // A resume with any other label is reported as an illegal state; the null
                        // return is reached only if that call returns.
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    try {
                        // Runs after the locked block has completed, whether or not it suspended;
                        // a failure here also triggers cleanup.
                        requests.resumeAll()
                    } catch (ce2: CancellationException) {
                        ce = ce2
                        throw ce2
                    }
                } catch (t: Throwable) {
                    q.animationRunning = false
                    requests.cancelAll(ce)
                    q.needsRefresh = false
                    throw t
                }
                // Success path: the same three resets as on failure, but cancelAll gets no cause.
                q.animationRunning = false
                requests.cancelAll(null)
                q.needsRefresh = false
                return Unit
            }
            else -> {
                val pressOwner = request as PressOwner
                val released: Any?
                when (label) {
                    0 -> {
                        checkResult(result)
                        val scope = receiver as CoroutineScope
                        val sink = callback as PressEventSink
                        // The block is launched in the receiver scope and is not awaited; the
                        // coroutine goes straight on to wait for release.
                        Launcher.launch(
                            scope,
                            null,
                            null,
                            CoroutineBlock(pressOwner, timeoutMillis, sink, null, 7),
                            3
                        )
                        val pressScope = owner as PressScope
                        // label is set first so that a suspended awaitRelease resumes in case 1
                        // with its result.
                        this.label = 1
                        released = pressScope.awaitRelease(this)
                        if (released === SuspendState.COROUTINE_SUSPENDED) {
                            return SuspendState.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        checkResult(result)
                        // When awaitRelease suspended, the resumed value is its release result.
                        released = result
                    }
                    2 -> {
                        // Resumed after emit suspended; only clearing the press remains.
                        checkResult(result)
                        pressOwner.currentPress = null
                        return Unit
                    }
                    else -> {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The release result must be a Boolean; for example, true with a current press P
                // emits PressReleased(P), and false emits PressCancelled(P).
                val booleanValue = released as Boolean
                val press = pressOwner.currentPress
                // With no current press, no event is emitted and the press is simply cleared.
                if (press != null) {
                    val sink = callback as PressEventSink
                    // Released presses and cancelled presses are reported as different events
                    val event: PressEvent = if (booleanValue) PressReleased(press) else PressCancelled(press)
                    // label 2 ensures that a suspended emit resumes in case 2, which then clears
                    // the press.
                    this.label = 2
                    if (sink.emit(event, this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                }
                // Reached when there is no press or when emit finished without suspending.
                pressOwner.currentPress = null
                return Unit
            }
        }
    }
}
