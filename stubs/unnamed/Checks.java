// Stands in for media3's Assertions.checkState under the name the first-commit files use.
package unnamed;

public final class Checks {
    private Checks() {}

    public static void require(boolean condition) {
        if (!condition) throw new IllegalStateException();
    }
}
