// Stand-in: a hash step: adds a long's hash to the running hash and multiplies by the factor.
package unnamed;

public final class HashUtil {
    public static int combine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
