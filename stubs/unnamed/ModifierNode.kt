// Stands for Jetpack Compose's Modifier.Node: the base of the nodes that modifier elements create.
package unnamed

open class ModifierNode
