// Stand-in: the factory of OptionFlags.
package unnamed;

public final class OptionFlagsFactory {
    public static OptionFlags of(int flags) {
        return new OptionFlags(flags);
    }
}
