// Stand-in: Compose's spring() default: a critically damped spring (stiffness 1500) that settles within 0.01.
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.sqrt

fun defaultSpring(): SpringConfig = SpringConfig { converter, start, target, velocity ->
    val from = converter.convertToVector(start)
    val to = converter.convertToVector(target ?: start)
    val w = sqrt(1500.0)
    // per component: position and velocity at t seconds
    fun at(i: Int, t: Double): Pair<Double, Double> {
        val c1 = (from.component(i) - to.component(i)).toDouble()
        val c2 = velocity.component(i) + w * c1
        val decay = exp(-w * t)
        return Pair(to.component(i) + (c1 + c2 * t) * decay, (c2 - w * (c1 + c2 * t)) * decay)
    }
    fun settled(t: Double) = (0 until to.size()).all { i ->
        val (x, v) = at(i, t)
        abs(x - to.component(i)) < 0.01 && abs(v) < 0.01
    }
    var ms = 0L
    while (!settled(ms / 1000.0) && ms < 60_000) ms++
    val duration = ms * 1_000_000
    object : AnimationSpec {
        private fun vector(playTimeNanos: Long, pick: (Pair<Double, Double>) -> Double): VectorConverters.Vector {
            val t = playTimeNanos.coerceAtMost(duration) / 1e9
            return to.newVector().also { out -> for (i in 0 until out.size()) out.setComponent(pick(at(i, t)).toFloat(), i) }
        }

        override fun valueAt(playTimeNanos: Long): Any? =
            if (playTimeNanos >= duration) target ?: start else converter.convertFromVector(vector(playTimeNanos) { it.first })

        override fun velocityVectorAt(playTimeNanos: Long) =
            if (playTimeNanos >= duration) to.newVector() else vector(playTimeNanos) { it.second }

        override fun converter() = converter

        override fun targetValue(): Any? = target ?: start

        override fun isInfinite() = false

        override fun durationNanos() = duration
    }
}
