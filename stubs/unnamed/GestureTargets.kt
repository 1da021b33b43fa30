// Stand-in: the two per-axis velocity trackers of mouse-wheel scrolling.
package unnamed

class GestureTargets(val xTracker: Tracker = Tracker(), val yTracker: Tracker = Tracker()) {
    /** Compose's VelocityTracker1D for deltas: the latest delta over the time since the sample before, per second. */
    class Tracker {
        private var lastTime = 0L
        private var velocity = 0f
        private var hasSample = false

        fun addSample(timeMillis: Long, value: Float) {
            if (hasSample && timeMillis > lastTime) velocity = value / (timeMillis - lastTime) * 1000f
            lastTime = timeMillis
            hasSample = true
        }

        fun velocity(maximum: Float): Float = velocity.coerceIn(-maximum, maximum)
    }
}
