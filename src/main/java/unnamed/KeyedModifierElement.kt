/*
 * Builds an ElementNode carrying a key and, on update, copies this element's key onto an existing
 * node; equality and hashing depend on that key.
 */
package unnamed

private class KeyedModifierElement(
  val elementKey: ElementKey
) : ModifierElement<ElementNode>() {
  override fun create(): ElementNode = ElementNode(elementKey = elementKey)

  override fun update(node: ElementNode) {
    node.elementKey = elementKey
  }

  override fun equals(other: Any?): Boolean = other is KeyedModifierElement &&
      other.elementKey == this.elementKey && ElementDefaults.defaultValue == ElementDefaults.defaultValue

  override fun hashCode(): Int = 31 * (31 * elementKey.hashCode() + 31 * (-1.0f).hashCode() + (-1.0f).hashCode())
}
