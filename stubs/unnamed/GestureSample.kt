// Stand-in: one mouse-wheel scroll sample: a packed offset, its time and whether it applies at once; merging adds the offsets.
package unnamed

class GestureSample(val offset: Long, val timeMillis: Long, val immediate: Boolean) {
    fun merge(other: GestureSample): GestureSample {
        val x = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((other.offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt()) + Float.fromBits(other.offset.toInt())
        return GestureSample(VelocityPacking.pack(x, y), other.timeMillis, immediate || other.immediate)
    }
}
