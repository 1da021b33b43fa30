// Stand-in for the subject of an EventOption (unidentified library fragment).
package unnamed;

public interface EventSubject {
}
