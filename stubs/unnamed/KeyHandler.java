// Stand-in: media3-session's media-button handling: which keys it takes, how it dispatches, and its command queue.
package unnamed;

public abstract class KeyHandler {
    public KeyEventQueue dispatcher;
    public EventTarget eventTarget;

    public abstract boolean shouldHandle(EventKey key);

    public abstract void dispatch(android.view.KeyEvent event, boolean doubleTap, boolean longPress);

    public abstract boolean isSuppressed();
}
