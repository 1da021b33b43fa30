// Stand-in: the key a Compose modifier node is keyed by (library unknown).
package unnamed

class ElementKey
