// Stand-in: emoji2's DefaultEmojiCompatConfigHelper_API28: signers from the signing info.
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureReaderApi28 extends SignatureReader {
    public SignatureReaderApi28(int kind) {
        super(kind);
    }

    @Override
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
