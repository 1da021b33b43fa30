package unnamed

import java.util.concurrent.CancellationException

/**
 * The message reads e.g. "Timed out waiting for 500 ms".
 */
class TimeoutCancellationException(
    timeMillis: Long
) : CancellationException("Timed out waiting for $timeMillis ms") {

    // The stack trace is always left empty
    override fun fillInStackTrace(): Throwable {
        // This skips capturing frames, which keeps construction cheap.
        stackTrace = StackTraces.EMPTY
        return this
    }
}
