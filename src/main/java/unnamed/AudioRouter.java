/*
 * Keeps the call-audio state of the process in static fields and routes output for a call. start
 * fetches the AudioManager once, puts it in communication mode, registers deviceCallback on the
 * main looper, requests focus and applies routing; calls after the first only request focus again.
 * applyRouting runs only while focus is held and chooses among speaker, earpiece and headset-type
 * devices from the override and preference flags. Each focus attempt by start and requestFocus,
 * and each stop, posts an onAudioSession event with an active flag to the main looper.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import site.zenlato.callkit.CallForegroundService;

public abstract class AudioRouter {
    /**
     * requestFocus, applyRouting and stop return at once while this is null.
     */
    public static AudioManager audioManager;
    /**
     * Built by start on Android O and later; requestFocus and stop skip the focus call when it is
     * null.
     */
    public static AudioFocusRequest focusRequest;
    /**
     * Consulted only while speakerphoneOverride is null: when true, the speaker is chosen if no
     * device passes isCommunicationDevice.
     */
    public static boolean preferBluetooth;
    /**
     * Null means no explicit choice; once set by setSpeakerphoneOverride with userOverride true,
     * it alone decides speaker or not and preferBluetooth is ignored.
     */
    public static Boolean speakerphoneOverride;
    /**
     * Gates applyRouting and makes requestFocus a no-op once true; stop clears it.
     */
    public static volatile boolean focusGranted;
    public static final DeviceCallback deviceCallback = new DeviceCallback();
    public static final FocusListener focusListener = new FocusListener();

    /**
     * True for Bluetooth SCO, wired, USB, hearing-aid and BLE headset types; the built-in speaker
     * and earpiece return false. The type is boxed and matched by equals against the boxed array.
     */
    public static boolean isCommunicationDevice(AudioDeviceInfo device) {
        Integer[] types = {AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET, AudioDeviceInfo.TYPE_USB_DEVICE, AudioDeviceInfo.TYPE_HEARING_AID, AudioDeviceInfo.TYPE_BLE_HEADSET};
        return ArraysKt.asList(types).contains(device.getType());
    }

    public static void requestFocus() {
        AudioManager am = audioManager;
        if (am == null || focusGranted) {
            return;
        }
        Integer result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest request = focusRequest;
            // On O and later a missing focusRequest leaves result null, which counts as not
            // granted.
            result = request != null ? Integer.valueOf(am.requestAudioFocus(request)) : null;
        } else {
            result = Integer.valueOf(am.requestAudioFocus(focusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE));
        }
        focusGranted = result != null && result.intValue() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        if (focusGranted) {
            // Routing is applied only after focus is granted.
            am.setMode(AudioManager.MODE_IN_COMMUNICATION);
            applyRouting();
        }
        Map mapB = MapsKt.mapOf(new Pair("active", focusGranted));
        new Handler(Looper.getMainLooper()).post(new JsEventTask(16, "onAudioSession", mapB));
    }

    /**
     * Picks the output while focus is held. On Android S and later it selects a communication
     * device: the first headset-type device wins unless the speaker is wanted, and the earpiece is
     * the fallback. Example: no override, preferBluetooth true and only earpiece and speaker
     * present gives active null, so useSpeaker is true and the speaker is set; with a wired
     * headset present, useSpeaker is false and the headset is kept.
     */
    public static void applyRouting() {
        AudioManager am = audioManager;
        if (am == null || !focusGranted) {
            return;
        }
        try {
            boolean useSpeaker;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                List<AudioDeviceInfo> devices = am.getAvailableCommunicationDevices();
                AudioDeviceInfo active = null;
                for (AudioDeviceInfo d : devices) {
                    if (isCommunicationDevice(d)) {
                        active = d;
                        break;
                    }
                }
                if (speakerphoneOverride != null) {
                    useSpeaker = speakerphoneOverride.booleanValue();
                } else {
                    useSpeaker = preferBluetooth && active == null;
                }
                if (useSpeaker) {
                    active = null;
                    for (AudioDeviceInfo d2 : devices) {
                        if (d2.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                            active = d2;
                            break;
                        }
                    }
                } else if (active == null) {
                    active = null;
                    for (AudioDeviceInfo d3 : devices) {
                        if (d3.getType() == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) {
                            active = d3;
                            break;
                        }
                    }
                }
                if (active != null) {
                    AudioDeviceInfo current = am.getCommunicationDevice();
                    // Compared by id so an already selected device is not set again.
                    if (current == null || current.getId() != active.getId()) {
                        DeviceSelector.setCommunicationDevice(am, active);
                        return;
                    }
                    return;
                }
                if (active == null) {
                    am.clearCommunicationDevice();
                    return;
                }
                return;
            }
            // Before S, routing uses the older speakerphone and SCO switches over the output list
            // instead of choosing a device.
            AudioDeviceInfo[] devices;
            devices = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (speakerphoneOverride != null) {
                useSpeaker = speakerphoneOverride.booleanValue();
            } else {
                // Speaker is used only when no communication device is connected
                boolean noCommDevice = false;
                if (preferBluetooth) {
                    noCommDevice = true;
                    for (AudioDeviceInfo device : devices) {
                        if (isCommunicationDevice(device)) {
                            noCommDevice = false;
                            break;
                        }
                    }
                }
                useSpeaker = noCommDevice;
            }
            am.setSpeakerphoneOn(useSpeaker);
            boolean hasBt = false;
            // SCO is started only when the speaker is off and a Bluetooth SCO output is present;
            // otherwise it is stopped, so switching to speaker drops SCO.
            if (!useSpeaker) {
                for (AudioDeviceInfo device : devices) {
                    if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                        hasBt = true;
                        break;
                    }
                }
            }
            if (hasBt) {
                am.startBluetoothSco();
                am.setBluetoothScoOn(true);
            } else {
                am.stopBluetoothSco();
                am.setBluetoothScoOn(false);
            }
        } catch (SecurityException ignored) {
        }
    }

    /**
     * userOverride true stores an explicit speaker choice that overrides preferBluetooth; false
     * only updates preferBluetooth, which matters just while no explicit choice exists. Routing is
     * recomputed either way and does nothing without focus.
     */
    public static void setSpeakerphoneOverride(boolean on, boolean userOverride) {
        if (userOverride) {
            speakerphoneOverride = Boolean.valueOf(on);
        } else {
            preferBluetooth = on;
        }
        applyRouting();
    }

    /**
     * Lets go of the call audio that start took: focus is abandoned, the communication device
     * chosen is cleared, the mode goes back to normal, and the end of the session is reported as
     * onAudioSession. The next start takes it again.
     */
    public static void stop() {
        AudioManager am = audioManager;
        if (am == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest != null) {
                am.abandonAudioFocusRequest(focusRequest);
            }
        } else {
            am.abandonAudioFocus(focusListener);
        }
        // Communication device APIs exist only from Android S, matching the branch in
        // applyRouting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            am.clearCommunicationDevice();
        }
        am.setMode(AudioManager.MODE_NORMAL);
        // Cleared so that a following requestFocus asks again and applyRouting stays inactive
        // until then.
        focusGranted = false;
        Map mapB = MapsKt.mapOf(new Pair("active", Boolean.FALSE));
        new Handler(Looper.getMainLooper()).post(new JsEventTask(16, "onAudioSession", mapB));
    }

    public static void start(CallForegroundService context) {
        // After the first start only focus is requested; the mode is then set by requestFocus on
        // grant, and deviceCallback stays registered from the first call.
        if (audioManager != null) {
            requestFocus();
            return;
        }
        AudioManager am = context.getSystemService(AudioManager.class);
        audioManager = am;
        am.setMode(AudioManager.MODE_IN_COMMUNICATION);
        am.registerAudioDeviceCallback(deviceCallback, new Handler(Looper.getMainLooper()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Voice-communication usage with speech content; focus changes are delivered to
            // focusListener on the main looper.
            focusRequest = PipController.applyBuilderOptions(PipController.newFocusRequestBuilder()
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                    .setOnAudioFocusChangeListener(focusListener, new Handler(Looper.getMainLooper()))).build();
            focusGranted = am.requestAudioFocus(focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            focusGranted = am.requestAudioFocus(focusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        // Returns at once if focus was refused, so routing waits for a later successful
        // requestFocus.
        applyRouting();
        Map mapB = MapsKt.mapOf(new Pair("active", focusGranted));
        new Handler(Looper.getMainLooper()).post(new JsEventTask(16, "onAudioSession", mapB));
    }
}
