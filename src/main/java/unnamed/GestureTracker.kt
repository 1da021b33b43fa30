/*
 * Turns scroll input into samples that feed per-axis velocity trackers. handleEvent negates each
 * historical and current scroll delta of the first change and queues it on a channel when its
 * oriented axis value is non-zero. emitSample records one sample in both trackers, folds in
 * whatever is queued, dispatches a SampleEmitter with the merged sample, and then reports the
 * packed x and y velocity through onVelocity. The channel is the state the two paths share.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class GestureTracker(
    cq: GestureContext,
    lu: GestureState,
    pu: GestureListener,
) : GestureBase(cq, lu, pu) {
    var sink: SampleSink? = null
    /**
     * Capacity Int.MAX_VALUE is the unlimited channel, so trySend cannot fail for being full, only
     * if the channel is closed.
     */
    private val buffer: Channel<GestureSample> = Channel(Int.MAX_VALUE)

    fun handleEvent(event: TouchEvent): Boolean {
        val context = gestureContext as GestureContext
        var handled = false

        val change = event.changes.firstOrNull()
        if (change != null) {
            val history = change.historical
            for (index in history.indices) {
                val input = history[index]
                val delta = input.scrollDelta xor NEGATE_MASK
                if (context.oriented(context.axisValue(delta)) != 0f) {
                    handled = buffer.trySend(GestureSample(delta, input.uptimeMillis, false)).isSuccess || handled
                }
            }

            val delta = change.scrollDelta xor NEGATE_MASK
            // With kind 12 the current sample is queued even when its axis value is zero, and it
            // is marked immediate.
            val immediate = event.kind == 12
            if (context.oriented(context.axisValue(delta)) != 0f || immediate) {
                handled = buffer.trySend(GestureSample(delta, change.uptimeMillis, immediate)).isSuccess || handled
            }
        }

        // True if at least one sample was queued in this call, or if active is set.
        return handled || active
    }

    companion object {
        // Flips the sign bit of both packed float halves, negating the offset.
        private const val NEGATE_MASK = -0x7FFFFFFF80000000L

        suspend fun emitSample(
            tracker: GestureTracker,
            cq: GestureContext,
            sample: GestureSample,
        ) {
            val targets = tracker.targets as GestureTargets
            val aggregates = SampleAccumulator(sample = sample)

            // The high 32 bits of offset hold the x float bits and the low 32 bits hold y; for
            // example 0x3F800000_40000000 gives x 1.0 and y 2.0.
            targets.xTracker.addSample(sample.timeMillis, Float.fromBits((sample.offset shr 32).toInt()))
            targets.yTracker.addSample(sample.timeMillis, Float.fromBits((sample.offset and 0xFFFFFFFFL).toInt()))

            val pending = drainPending(tracker.buffer)
            if (pending != null) {
                targets.xTracker.addSample(pending.timeMillis, Float.fromBits((pending.offset shr 32).toInt()))
                targets.yTracker.addSample(pending.timeMillis, Float.fromBits((pending.offset and 0xFFFFFFFFL).toInt()))
                aggregates.sample = (aggregates.sample as GestureSample).merge(pending)
            }

            val emitter = SampleEmitter(
                tracker = tracker,
                cq = cq,
                aggregates = aggregates,
            )
            tracker.dispatch(emitter)

            val velocity = VelocityPacking.pack(
                targets.xTracker.velocity(Float.MAX_VALUE),
                targets.yTracker.velocity(Float.MAX_VALUE),
            )
            (tracker.onVelocity as suspend (FlingVelocity) -> Unit).invoke(FlingVelocity(velocity))
        }

        // Takes every sample queued so far and merges them into one, or null if none were queued.
        fun drainPending(channel: Channel<GestureSample>): GestureSample? {
            // tryReceive never suspends, so the iterator ends as soon as the channel is empty
            // instead of waiting for more samples.
            val next = { channel.tryReceive().getOrNull() }
            val pending = iterator {
                while (true) {
                    val element = next() ?: break
                    yield(element)
                }
            }

            var merged: GestureSample? = null
            while (pending.hasNext()) {
                var element = pending.next()
                if (merged != null) {
                    element = merged.merge(element)
                }
                merged = element
            }
            return merged
        }
    }
}
