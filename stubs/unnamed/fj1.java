// Stand-in: the Compose modifier node BoundModifierElement creates (shrunk name).
package unnamed;

public class fj1 extends ModifierNode {
    public ig0 d1;
}
