package site.zenlato.callkit;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.Arrays;
import java.util.List;

import callserver.CallServer;
import keystore.AndroidKeyStoreStandIn;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the call kit needs of the machine it runs on: the Android Keystore stand-in, the platform's
 * full-screen intent grant for a calling app, the call server stand-in the app is pointed at, and a
 * phone's audio devices (an earpiece and a built-in speaker for calls, a Bluetooth headset that
 * comes and goes) and picture-in-picture.
 */
public final class CallKitDevices {
    private static final AudioDeviceInfo HEADSET = audioDevice(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, 3);
    public final CallServer server;
    private int reported;

    private CallKitDevices(CallServer server) {
        this.server = server;
    }

    public static CallKitDevices install() throws Exception {
        AndroidKeyStoreStandIn.install();
        FullScreenIntents.grant();
        phone(RuntimeEnvironment.getApplication());
        return new CallKitDevices(CallServer.start());
    }

    /** What a phone has: an earpiece and a built-in speaker for calls, and picture-in-picture. */
    public static void phone(Context context) {
        audio(context).setAvailableCommunicationDevices(Arrays.asList(
                audioDevice(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, 1), audioDevice(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, 2)));
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
    }

    /** Connects or disconnects a Bluetooth (SCO) headset; the app's device callbacks hear of it. */
    public static void headset(Context context, boolean connected) {
        if (connected) {
            audio(context).addAvailableCommunicationDevice(HEADSET, true);
        } else {
            audio(context).removeAvailableCommunicationDevice(HEADSET, true);
        }
    }

    /** The system moves the activity into or out of picture-in-picture, as a phone does. */
    public static void pictureInPicture(Activity activity, boolean on) {
        ReflectionHelpers.setField(Shadow.extract(activity), "isInPictureInPictureMode", on);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchPictureInPictureModeChanged",
                ClassParameter.from(boolean.class, on), ClassParameter.from(Configuration.class, activity.getResources().getConfiguration()));
    }

    private static ShadowAudioManager audio(Context context) {
        return shadowOf(context.getSystemService(AudioManager.class));
    }

    /** A device of the given type; each of a phone's devices has an id of its own. */
    private static AudioDeviceInfo audioDevice(int type, int id) {
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(type).build();
        Object port = ReflectionHelpers.getField(device, "mPort");
        ReflectionHelpers.setField(ReflectionHelpers.getField(port, "mHandle"), "mId", id);
        return device;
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
