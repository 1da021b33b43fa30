// Stand-in: the Compose modifier node BoundModifierElement creates, holding its source.
package unnamed;

public class BoundModifierNode extends ModifierNode {
    public BoundSource source;
}
