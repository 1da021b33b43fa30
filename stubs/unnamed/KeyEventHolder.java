// Stand-in: media3-session's pending key-event holder: the handler and the pending task.
package unnamed;

public class KeyEventHolder {
    public Object handler;
    public Object pending;
}
