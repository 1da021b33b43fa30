// Stand-in: Compose's AnimationSpec (how a value moves from start to target); create builds the animation.
package unnamed

fun interface SpringConfig {
    fun create(converter: VectorConverters.Converter, start: Any?, target: Any?, velocity: VectorConverters.Vector): AnimationSpec
}
