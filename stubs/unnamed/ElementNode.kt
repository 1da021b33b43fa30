// Stand-in: the Compose modifier node KeyedModifierElement creates.
package unnamed

class ElementNode(var elementKey: ElementKey) : ModifierNode()
