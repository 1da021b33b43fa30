// Stand-in: the request an EventBridge dispatches an entry for (library unknown).
package unnamed;

public class EventRequest {
}
