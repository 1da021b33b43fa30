// Stand-in: Compose's AnimationScope: the state of one run of an animation.
package unnamed

class AnimationVars(
    startValue: Any?,
    val converter: VectorConverters.Converter,
    var velocityVector: VectorConverters.Vector,
    var lastFrameTimeNanos: Long,
    targetValue: Any?,
    val startTimeNanos: Long,
    onCancel: () -> Unit,
) {
    val valueState: Any = SnapshotValue(startValue)
    val runningState: Any = SnapshotValue(true)
    var finishedTimeNanos: Long = Long.MIN_VALUE
}
