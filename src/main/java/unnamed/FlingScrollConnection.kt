/*
 * Routes nested scroll and fling input into the anchored drag state held by the controller. Scroll
 * callbacks read the y half of a packed offset (the low 32 bits, as raw float bits) and move the
 * drag target. They then report the consumed amount as a vertical-only packed offset. Fling
 * callbacks pass the y velocity and the decay spec to controller.settle.
 */
package unnamed

internal class FlingScrollConnection(
    private val controller: FlingController,
    decay: TwoWayVector,
) : FlingCallback {
    private val decay: TwoWayVector = decay

    override fun postFlingDelta(consumed: Long, offset: Long, source: Int): Long {
        // The low 32 bits hold y as raw float bits. Only source 1 with a nonzero y is handled, and
        // any other case returns 0, meaning nothing consumed.
        val vel = Float.fromBits((offset and 4294967295L).toInt())
        return if (source != 1 || vel == 0.0f) {
            0L
        } else {
            val state = controller.anchorState
            val newOffset = state.offsetForDelta(vel)
            // Reports the change between the new and current offset rather than vel itself.
            val finalDelta = newOffset - state.currentOffset()
            DragTarget.moveTo(state.dragScope as DragTarget, newOffset)
            verticalOffset(finalDelta)
        }
    }

    override fun preScrollDelta(source: Int, offset: Long): Long {
        val available = Float.fromBits((offset and 4294967295L).toInt())
        // Only negative y deltas from source 1 are taken here. Positive deltas return 0 and stay
        // unconsumed.
        return if (available < 0.0f && source == 1) {
            val state = controller.anchorState
            val delta = state.offsetForDelta(available)
            val proposedVel = delta - state.currentOffset()
            DragTarget.moveTo(state.dragScope as DragTarget, delta)
            verticalOffset(proposedVel)
        } else {
            0L
        }
    }

    override suspend fun fling(consumed: Long, available: Long): Any {
        val vel = FlingVelocity.yOf(available)
        // Settles with the leftover y velocity, then reports consumed's x alongside the settle
        // result as y.
        val floatValue = controller.settle(decay, vel).toFloat()
        return FlingVelocity(VelocityPacking.pack(FlingVelocity.xOf(consumed), floatValue))
    }

    override suspend fun preFling(available: Long): Any {
        val state = controller.anchorState
        val vel = FlingVelocity.yOf(available)
        val currentVal = state.currentOffset()
        val target = state.anchors().minPosition()
        return FlingVelocity(
            if (vel < 0.0f && currentVal > target) {
                controller.settle(decay, vel)
                available
            } else {
                0L
            }
        )
    }

    // Packs a vertical-only offset: x = 0, y = value
    fun verticalOffset(value: Float): Long {
        val x = 0.0f.toRawBits().toLong()
        // With x fixed at 0.0f (bits 0), the high word is 0, so verticalOffset(1.0f) returns
        // 0x3F800000.
        return (value.toRawBits().toLong() and 4294967295L) or (x shl 32)
    }
}
