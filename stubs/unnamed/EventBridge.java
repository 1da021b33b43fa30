// Stand-in: dispatches one map entry of an event request (library unknown).
package unnamed;

public interface EventBridge {
    void dispatchEntry(EventRequest request, java.util.Map.Entry entry);
}
