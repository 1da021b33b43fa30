// Stand-in: kotlin's NoWhenBranchMatchedException for an event of no known kind.
package unnamed;

public final class StateChecks {
    public static void unexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
