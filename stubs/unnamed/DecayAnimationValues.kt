// Stand-in: Compose's DecayAnimation: the animation its decay spec builds from start and velocity.
package unnamed

class DecayAnimationValues(
    decay: TwoWayVector,
    converter: VectorConverters.Converter,
    start: Any?,
    velocity: VectorConverters.Vector,
) : AnimationSpec by decay.create(converter, start, velocity)
