/*
 * Holds one shared default OptionFlags value, built by the factory from zero.
 */
package unnamed;

public abstract class Defaults {
    public static final OptionFlags DEFAULT_OPTIONS = OptionFlagsFactory.of(0);
}
