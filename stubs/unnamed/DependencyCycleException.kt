// Stand-in: Firebase's DependencyCycleException, over its served DependencyException.
package unnamed

class DependencyCycleException(message: String) : com.google.firebase.components.DependencyException(message)
