// Stand-in: Compose's ModifierNodeElement under its shrunk name (a = create, e = update).
package unnamed

abstract class l47<N> {
    abstract fun a(): N

    abstract fun e(node: N)
}
