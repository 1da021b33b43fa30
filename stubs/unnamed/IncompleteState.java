// Stand-in: kotlinx.coroutines' Incomplete (a job state that is not final).
package unnamed;

public interface IncompleteState {
    boolean isActive();

    NodeList getList();
}
