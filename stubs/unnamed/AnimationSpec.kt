// Stand-in: Compose's Animation: value and velocity at a play time, its target and duration.
package unnamed

interface AnimationSpec {
    fun valueAt(playTimeNanos: Long): Any?

    fun velocityVectorAt(playTimeNanos: Long): VectorConverters.Vector

    fun converter(): VectorConverters.Converter

    fun targetValue(): Any?

    fun isInfinite(): Boolean

    fun durationNanos(): Long

    fun isFinishedAt(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos()
}
