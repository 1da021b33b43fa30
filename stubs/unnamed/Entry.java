// Stand-in: the primary/secondary entry of a BaseDescriptor model.
package unnamed;

public class Entry {
}
