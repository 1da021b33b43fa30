// Stand-in: Material3's SheetState: its anchored-drag state and settle(decay, velocity).
package unnamed

abstract class FlingController {
    abstract val anchorState: AnchorState

    abstract suspend fun settle(decay: TwoWayVector, velocity: Float): Float

    /** Compose's AnchoredDraggableState. */
    interface AnchorState {
        fun offsetForDelta(delta: Float): Float

        fun currentOffset(): Float

        val dragScope: Any?

        fun anchors(): Anchors
    }

    /** Compose's DraggableAnchors. */
    interface Anchors {
        fun minPosition(): Float
    }
}
