// Stand-in: Compose's MonotonicFrameClock: the one in the context, else one ticking every 16 ms.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

object FrameClocks {
    /**
     * Compose's CoroutineContext.monotonicFrameClock throws IllegalStateException when the context
     * holds no clock, but this stub falls back to Default.
     */
    fun of(context: CoroutineContext): Clock = context[Clock] ?: Default

    interface Clock : CoroutineContext.Element {
        suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R

        override val key: CoroutineContext.Key<*> get() = Clock

        companion object Key : CoroutineContext.Key<Clock>
    }

    private object Default : Clock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            delay(16)
            return onFrame(System.nanoTime())
        }
    }
}
