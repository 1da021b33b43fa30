// Stands for Compose's TextRange: a text range packed in a long, start in the high 32 bits and
// end in the low 32 bits. TextRangeFactory.of packs one.
package unnamed

object TextRanges {
    @JvmField val STABILITY = 0
    @JvmStatic fun start(range: Long): Int = (range shr 32).toInt()
    @JvmStatic fun end(range: Long): Int = (range and 0xffffffffL).toInt()
    @JvmStatic fun getMin(range: Long): Int = minOf(start(range), end(range))
    @JvmStatic fun getMax(range: Long): Int = maxOf(start(range), end(range))
    @JvmStatic fun isCollapsed(range: Long): Boolean = start(range) == end(range)
    @JvmStatic fun isReversed(range: Long): Boolean = start(range) > end(range)
    @JvmStatic fun areEqual(first: Long, second: Long): Boolean = first == second
}

object TextRangeFactory {
    @JvmStatic fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
