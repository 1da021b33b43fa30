// Stand-in: the event a Compose modifier node receives (e.g. a focus state).
package unnamed;

public class NodeEvent {
}
