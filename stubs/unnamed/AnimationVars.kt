// Stand-in: Compose's AnimationScope: the state of one run of an animation.
package unnamed

import androidx.compose.runtime.mutableStateOf

class AnimationVars(
    startValue: Any?,
    val converter: VectorConverters.Converter,
    var velocityVector: VectorConverters.Vector,
    var lastFrameTimeNanos: Long,
    targetValue: Any?,
    val startTimeNanos: Long,
    onCancel: () -> Unit,
) {
    val valueState: Any = mutableStateOf(startValue)
    val runningState: Any = mutableStateOf(true)
    var finishedTimeNanos: Long = Long.MIN_VALUE
}
