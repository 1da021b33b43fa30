// Stand-in: the failure for a property index a record does not have.
package unnamed;

public final class Failures {
    public static void invalidIndex(String index) {
        throw new IndexOutOfBoundsException("No property at index " + index);
    }
}
