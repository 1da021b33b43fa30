// Stand-in: generated hash steps: hashFloat adds a float's hash to the running hash and multiplies by the factor.
package unnamed;

public final class CommonUtils {
    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
