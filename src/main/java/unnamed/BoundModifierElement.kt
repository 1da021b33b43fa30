package unnamed

internal class BoundModifierElement(val source: ig0) : ModifierElement<fj1>() {
    override fun create(): fj1 {
        val node = fj1()
        node.d1 = source
        return node
    }

    override fun update(node: fj1) {
        node.d1 = source
        NodeInvalidation.invalidate(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality is by identity of source, so an equal but distinct source counts as a change.
        return other is BoundModifierElement && source === other.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
