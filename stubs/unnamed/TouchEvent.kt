// Stand-in: Compose's PointerEvent: its changes and its kind.
package unnamed

class TouchEvent(val changes: List<Change>, val kind: Int) {
    /** Compose's PointerInputChange, with its historical samples. */
    class Change(val scrollDelta: Long, val uptimeMillis: Long, val historical: List<Change> = emptyList())
}
