// Stand-in: Compose's Composer.Empty, the marker of a slot nothing was remembered in.
package unnamed;

public final class SlotMarker {
    public static final Object EMPTY = new Object();
}
