// Stand-in: Compose's RememberObserver (dispose = onForgotten, close = onAbandoned, reset = onRemembered).
package unnamed;

public interface ScopeObserver {
    void dispose();

    void close();

    void reset();
}
