// Stand-in: Compose's AnimationState: the current value, velocity and frame times of a running animation.
package unnamed

import androidx.compose.runtime.mutableStateOf

class AnimationState(val converter: VectorConverters.Converter, start: Any?, velocity: VectorConverters.Vector) {
    val valueState: Any = mutableStateOf(start)
    val velocityVector: VectorConverters.Vector = velocity
    var isRunning: Boolean = false
    var lastFrameTimeNanos: Long = Long.MIN_VALUE
    var finishedTimeNanos: Long = Long.MIN_VALUE
}
