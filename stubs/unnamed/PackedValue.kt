// Stand-in: Compose's Velocity, the same packed pair as FlingVelocity.
package unnamed

typealias PackedValue = FlingVelocity
