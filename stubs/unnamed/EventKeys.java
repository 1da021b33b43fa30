// Stand-in for the key lookup of an unidentified library fragment: an event's registry key.
package unnamed;

public final class EventKeys {
    private EventKeys() {
    }

    public static EventKey keyOf(TrackedEvent event) {
        return new EventKey(event.name);
    }
}
