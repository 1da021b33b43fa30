package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/** API 31 outline: route call audio to one communication device. */
public final class DeviceSelector {
    private DeviceSelector() {}

    public static boolean setCommunicationDevice(AudioManager audioManager, AudioDeviceInfo device) {
        return audioManager.setCommunicationDevice(device);
    }
}
