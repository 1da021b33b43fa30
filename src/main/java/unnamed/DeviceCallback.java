package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

/** Re-applies call audio routing when a headset, Bluetooth or other device comes or goes. */
public final class DeviceCallback extends AudioDeviceCallback {
    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        AudioRouter.applyRouting();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        AudioRouter.applyRouting();
    }
}
