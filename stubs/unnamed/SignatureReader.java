// Stand-in: emoji2's DefaultEmojiCompatConfigHelper: a package's signatures from the PackageManager.
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureReader {
    public final int kind;

    public SignatureReader(int kind) {
        this.kind = kind;
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
