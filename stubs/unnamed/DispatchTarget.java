// Stand-in: the object FlagDispatchRunnable acts on (library unknown).
package unnamed;

public interface DispatchTarget {
}
