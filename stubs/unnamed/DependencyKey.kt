// Stand-in: the key of Firebase's CycleDetector: an interface, and whether it is a set dependency.
package unnamed

data class DependencyKey(val anInterface: Any, val isSet: Boolean)
