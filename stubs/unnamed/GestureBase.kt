// Stand-in: the base of Compose's mouse-wheel scroll logic: its context, whether a scroll is active, velocity trackers and callback.
package unnamed

open class GestureBase(val gestureContext: Any, val state: GestureState, val density: GestureListener) {
    var active: Boolean = false
    var targets: Any = GestureTargets()
    var onVelocity: Any = noVelocity
    val emitted = ArrayList<SampleEmitter>()

    /** Hands one merged sample to the scroll. */
    fun dispatch(emitter: SampleEmitter) {
        emitted.add(emitter)
    }
}

private val noVelocity: suspend (FlingVelocity) -> Unit = {}
