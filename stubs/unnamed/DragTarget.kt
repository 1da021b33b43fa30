// Stand-in: Compose's AnchoredDragScope: moveTo drags to an offset.
package unnamed

interface DragTarget {
    fun moveTo(offset: Float)

    companion object {
        fun moveTo(target: DragTarget, offset: Float) = target.moveTo(offset)
    }
}
