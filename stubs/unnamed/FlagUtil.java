// Stands for Compose runtime's updateChangedFlags; it hands on to the runtime's own.
package unnamed;

public final class FlagUtil {
    public static int updateFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
