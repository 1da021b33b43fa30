// Stand-in: Compose's packFloats, the same as VelocityPacking.
package unnamed

typealias FloatPacker = VelocityPacking
