// Stand-in for an event option of an unidentified library fragment: its kind and, for kind 1,
// the subject it names.
package unnamed;

public final class EventOption {
    private final int kind;
    private final EventSubject subject;

    public EventOption(int kind, EventSubject subject) {
        this.kind = kind;
        this.subject = subject;
    }

    public int kind() {
        return kind;
    }

    public EventSubject subject() {
        return subject;
    }
}
