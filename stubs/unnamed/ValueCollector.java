// Stand-in: the collector spilled by SuspendHelpers.iterate (library unknown).
package unnamed;

public interface ValueCollector {
}
