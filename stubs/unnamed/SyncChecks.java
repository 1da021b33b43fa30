// Stand-in: media3's Assertions.checkState.
package unnamed;

public final class SyncChecks {
    public static void check(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
