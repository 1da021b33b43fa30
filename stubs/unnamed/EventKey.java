// Stand-in for the registry key of an unidentified library fragment: equal names, equal keys.
package unnamed;

public final class EventKey {
    public final String name;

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
