// Stand-in: Compose's MotionDurationScale: scales animation durations.
package unnamed

import kotlin.coroutines.CoroutineContext

interface MotionScale : CoroutineContext.Element {
    fun scaleFactor(): Float
}
