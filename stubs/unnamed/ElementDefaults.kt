// Stand-in: the default value KeyedModifierElement compares (library unknown).
package unnamed

object ElementDefaults {
    val defaultValue: Float = -1.0f
}
