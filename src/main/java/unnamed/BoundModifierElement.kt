package unnamed

internal class BoundModifierElement(val source: ig0) : l47<fj1>() {
    override fun a(): fj1 {
        val node = fj1()
        node.d1 = source
        return node
    }

    override fun e(node: fj1) {
        node.d1 = source
        vyd.c(node)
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
