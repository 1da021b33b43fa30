// Stand-in: Compose's DecayAnimationSpec (how a value slows from a velocity); create builds the animation.
package unnamed

fun interface TwoWayVector {
    fun create(converter: VectorConverters.Converter, start: Any?, velocity: VectorConverters.Vector): AnimationSpec
}
