// Stand-in for a named event of an unidentified library fragment.
package unnamed;

public final class TrackedEvent implements EventSubject {
    public final String name;

    public TrackedEvent(String name) {
        this.name = name;
    }
}
