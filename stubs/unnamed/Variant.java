// Stands in for the variant argument of one CallIntentHelper constructor (library not identified).
package unnamed;

public final class Variant {
}
