package site.zenlato.callkit;

import java.util.List;

import callserver.CallServer;
import keystore.AndroidKeyStoreStandIn;

/**
 * What the call kit needs of the machine it runs on: the Android Keystore stand-in, the platform's
 * full-screen intent grant for a calling app, and the call server stand-in the app is pointed at.
 */
public final class CallKitDevices {
    public final CallServer server;
    private int reported;

    private CallKitDevices(CallServer server) {
        this.server = server;
    }

    public static CallKitDevices install() throws Exception {
        AndroidKeyStoreStandIn.install();
        FullScreenIntents.grant();
        return new CallKitDevices(CallServer.start());
    }

    /** What the call server was told since the last look. */
    public List<CallServer.Report> newReports() throws InterruptedException {
        List<CallServer.Report> all = server.awaitReports(0, 0);
        List<CallServer.Report> fresh = all.subList(reported, all.size());
        reported = all.size();
        return fresh;
    }

    public void stop() {
        server.stop();
    }
}
