// Stand-in for the registry key of an unidentified library fragment: equal names, equal keys; media3's
// media-button handling reads the controller (target) a command is for.
package unnamed;

public final class EventKey {
    public final String name;
    public EventTarget target;

    public EventKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventKey && ((EventKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
