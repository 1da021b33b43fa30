// Stand-in: Compose's updateChangedFlags for restart lambdas.
package unnamed;

public final class FlagUtil {
    /** Nothing re-maps stability bits here, so the flags pass on as they are. */
    public static int updateFlags(int flags) {
        return flags;
    }
}
