// Stand-in: Compose's MotionDurationScale key.
package unnamed

import kotlin.coroutines.CoroutineContext

object ScaleKeys {
    val MOTION_DURATION = object : CoroutineContext.Key<MotionScale> {}
}
