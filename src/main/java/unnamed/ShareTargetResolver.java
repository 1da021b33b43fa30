package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The share targets the app knows (LazyConfig): per target key, its packages in order of
 * preference, whether text may be sent to it directly ("androidDirect") and an optional URI to
 * open it with ("androidUri"). flags go to the package manager lookups.
 */
public final class ShareTargetResolver {
    public final Context context;
    public final LazyConfig config;
    public final int flags;

    public ShareTargetResolver(Context context, int flags) {
        this.context = context;
        this.flags = flags;
        this.config = new LazyConfig(context);
    }

    /** The target's packages in the configured order; none for an unknown target. */
    public List<String> getPackages(String targetKey) {
        List<String> packages = new ArrayList<>();
        JSONObject target = config.getValue().optJSONObject(targetKey);
        JSONArray names = target != null ? target.optJSONArray("packages") : null;
        if (names != null) {
            for (int i = 0; i < names.length(); i++) {
                packages.add(names.optString(i));
            }
        }
        return packages;
    }

    /**
     * An intent that opens the target: its URI in the first package that handles it, else the
     * launch intent of the first installed package; null when none can open it.
     */
    public Intent buildIntent(String targetKey) {
        JSONObject target = config.getValue().optJSONObject(targetKey);
        if (target == null) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        String uri = target.optString("androidUri", null);
        for (String packageName : getPackages(targetKey)) {
            if (uri != null) {
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName);
                if (packageManager.resolveActivity(view, flags) != null) {
                    return view;
                }
            }
            Intent launch = packageManager.getLaunchIntentForPackage(packageName);
            if (launch != null) {
                return launch;
            }
        }
        return null;
    }

    /** Whether one of the target's packages is installed. */
    public boolean isInstalled(String targetKey) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : getPackages(targetKey)) {
            try {
                packageManager.getPackageInfo(packageName, flags);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed: try the next package
            }
        }
        return false;
    }
}
