// Stand-in: Compose's Velocity: x and y packed as float bits in a long (x high, y low).
package unnamed

@JvmInline
value class FlingVelocity(val packed: Long) {
    companion object {
        fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        fun yOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    }
}
