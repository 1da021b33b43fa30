// Stand-in: Compose's AnimationScope: the state of one run of an animation; onCancel runs when it is cancelled.
package unnamed

class AnimationVars(
    startValue: Any?,
    val converter: VectorConverters.Converter,
    var velocityVector: VectorConverters.Vector,
    var lastFrameTimeNanos: Long,
    val targetValue: Any?,
    val startTimeNanos: Long,
    val onCancel: () -> Unit,
) {
    val valueState: Any = SnapshotValue(startValue)
    val runningState: Any = SnapshotValue(true)
    var finishedTimeNanos: Long = Long.MIN_VALUE
}
