// Stand-in: the hash steps of generated hashCode methods: adds a field's hash (long, float or boolean)
// to the running hash and multiplies by the factor.
package unnamed;

public final class HashUtil {
    public static int combine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combine(int hash, int factor, float value) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
