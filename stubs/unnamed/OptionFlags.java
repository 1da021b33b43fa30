// Stand-in: a set of option flags (library unknown).
package unnamed;

public final class OptionFlags {
    public final int flags;

    OptionFlags(int flags) {
        this.flags = flags;
    }
}
