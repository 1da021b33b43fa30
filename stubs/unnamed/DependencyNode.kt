// Stand-in: a node of Firebase's CycleDetector graph.
package unnamed

class DependencyNode(val component: ComponentDefinition<*>) {
    val dependencies: MutableSet<DependencyNode> = HashSet()
    val dependents: MutableSet<DependencyNode> = HashSet()
}
