// Stand-in: the scroll orientation of Compose's mouse-wheel scrolling: axisValue picks the tracked axis of a packed offset, oriented signs it.
package unnamed

class GestureContext(private val vertical: Boolean, private val reverse: Boolean) {
    fun axisValue(offset: Long): Float =
        Float.fromBits((if (vertical) offset and 0xFFFFFFFFL else offset shr 32).toInt())

    fun oriented(value: Float): Float = if (reverse) -value else value
}
