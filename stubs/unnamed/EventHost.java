// Stand-in: media3's MediaSourceList.ForwardingEventListener: the source list that holds the listener.
package unnamed;

public class EventHost {
    public final Host host;

    public EventHost(Host host) {
        this.host = host;
    }

    /** media3's MediaSourceList: the listener events go to. */
    public static class Host {
        public Object listener;
    }
}
