// Stand-in: the progress state spilled by SuspendHelpers.iterate (library unknown).
package unnamed;

public class ProgressMarker {
}
