// Stand-in: media3's video renderer EventDispatcher: the listener it posts to.
package unnamed;

public class TrackEventTarget {
    public final Object owner;

    public TrackEventTarget(Object owner) {
        this.owner = owner;
    }
}
