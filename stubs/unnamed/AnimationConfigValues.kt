// Stand-in: Compose's TargetBasedAnimation: the animation its spec builds from start, target and velocity.
package unnamed

class AnimationConfigValues(
    config: SpringConfig,
    converter: VectorConverters.Converter,
    start: Any?,
    target: Any?,
    velocity: VectorConverters.Vector,
) : AnimationSpec by config.create(converter, start, target, velocity)
