// Stand-in: a Compose *ModifierNode interface that receives one kind of event.
package unnamed;

public interface EventNode {
    void dispatch(NodeEvent event);
}
