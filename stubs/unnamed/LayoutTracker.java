// Stand-in: Compose's focused-bounds observer: the node it tracks.
package unnamed;

public interface LayoutTracker {
    ModifierNode getNode();
}
