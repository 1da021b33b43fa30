// Stands for the Galdelia SDK's Play Store install-referrer client under its shrunk names (not in the
// tree): b is the attribution callback, b() ends the connection. No Play Store is reached here.
package com.galdelia.android.params.referral;

public class PlayStoreInstallReferrer {
    public PlayStoreAttributionCallback b;
    public boolean connected;

    public void b() {
        connected = false;
    }

    public interface PlayStoreAttributionCallback {
        void a();
    }
}
