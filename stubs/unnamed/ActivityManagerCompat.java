// Stand-in for an API-level outline helper around ActivityManager.getHistoricalProcessExitReasons
// (API 30): every recorded exit of the package, newest first.
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

public final class ActivityManagerCompat {
    private ActivityManagerCompat() {
    }

    public static List<ApplicationExitInfo> historicalExitInfos(ActivityManager manager, String packageName) {
        return manager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
