// Stand-in: a Compose focus-observing modifier node that pins its container while focused.
package unnamed;

public class ModuleStateImpl extends ModifierNode {
    public Handle handle;
}
