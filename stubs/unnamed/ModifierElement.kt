// Stands for Jetpack Compose's ModifierNodeElement: creates its node and updates it in place.
package unnamed

abstract class ModifierElement<N> {
    abstract fun create(): N
    abstract fun update(node: N)
}
