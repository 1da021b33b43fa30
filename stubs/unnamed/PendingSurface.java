// Stand-in: a surface update waiting to be applied.
package unnamed;

public class PendingSurface {
}
