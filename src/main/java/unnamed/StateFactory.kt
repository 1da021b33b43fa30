/*
 * A singleton modifier element that creates a new ModuleStateImpl node; update only casts the
 * node, and equality is identity.
 */
package unnamed

object StateFactory : ModifierElement<ModifierNode>() {
    override fun create(): ModifierNode {
        return ModuleStateImpl()
    }

    override fun update(state: ModifierNode) {
        state as ModuleStateImpl
    }

    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = 1019320052
}
