// Stand-in: Firebase's Component: the interfaces it provides, its kind and its dependencies.
package unnamed

class ComponentDefinition<T>(val providedInterfaces: Set<Any>, val type: Int, val dependencies: Set<Dependency>) {
    /** Firebase's Dependency: the interface needed, its kind (2 = set) and injection (0 = direct). */
    class Dependency(val target: Any, val kind: Int, val injection: Int)
}
