// Stand-in: Compose's PinnableContainer.PinnedHandle.
package unnamed;

public interface Handle {
    void activate();

    void release();
}
