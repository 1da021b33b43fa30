// Stand-in: kotlinx.coroutines' NodeList, the list of a job's completion handlers.
package unnamed;

public class NodeList extends java.util.concurrent.ConcurrentLinkedQueue<Object> {
}
