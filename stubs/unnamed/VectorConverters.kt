// Stand-in: Compose's TwoWayConverter for Float and its AnimationVector.
package unnamed

object VectorConverters {
    val FLOAT = Converter({ v -> Vector(floatArrayOf(v as Float)) }, { it.component(0) })

    class Converter(val convertToVector: (Any?) -> Vector, val convertFromVector: (Vector) -> Any?)

    /** Compose's AnimationVector: a fixed number of float components. */
    class Vector(private val values: FloatArray) {
        fun size(): Int = values.size

        fun component(i: Int): Float = values[i]

        fun setComponent(value: Float, i: Int) {
            values[i] = value
        }

        fun newVector(): Vector = Vector(FloatArray(values.size))
    }
}
