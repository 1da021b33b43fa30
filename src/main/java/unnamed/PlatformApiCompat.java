/*
 * Groups static pass-throughs to newer Android platform calls: accessibility service-state
 * listeners and node queries, encoder profile copying, back-invocation callbacks, package info,
 * typed Bundle reads and a camera ten-bit dynamic range lookup. No method checks the SDK level, so
 * a caller must reach each one only on a release that has the API it calls. The class holds no
 * state; each back-callback unregister method removes what its register counterpart added, with
 * the same null guards.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.media.EncoderProfiles;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.List;

public abstract class PlatformApiCompat {
    /**
     * Adds the listener to the manager as given; removeServicesStateListener must receive the same
     * instance to undo it.
     */
    public static final void addServicesStateListener(AccessibilityManager am, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        am.addAccessibilityServicesStateChangeListener(listener);
    }

    /**
     * Copies every audio profile and then every video profile into plain data objects in the
     * platform's list order, then builds the result with EncoderProfilesData.create; empty profile
     * lists give empty lists.
     */
    public static EncoderProfilesData mapEncoderProfiles(EncoderProfiles profiles) {
        int defaultDuration = profiles.getDefaultDurationSeconds();
        int recommendedFileFormat = profiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioList = profiles.getAudioProfiles();
        ArrayList<AudioProfileData> audioMapped = new ArrayList<>();
        for (EncoderProfiles.AudioProfile a : audioList) {
            int codec = a.getCodec();
            String mediaType = a.getMediaType();
            int bitrate = a.getBitrate();
            int sampleRate = a.getSampleRate();
            int channels = a.getChannels();
            int profile = a.getProfile();
            // AudioProfileData takes mediaType last, while VideoProfileData below takes it second,
            // so the two constructors differ in argument order.
            audioMapped.add(new AudioProfileData(codec, bitrate, sampleRate, channels, profile, mediaType));
        }
        List<EncoderProfiles.VideoProfile> videoList = profiles.getVideoProfiles();
        ArrayList<VideoProfileData> videoMapped = new ArrayList<>();
        for (EncoderProfiles.VideoProfile vp : videoList) {
            int codec = vp.getCodec();
            String mediaType = vp.getMediaType();
            int bitrate = vp.getBitrate();
            int frameRate = vp.getFrameRate();
            int width = vp.getWidth();
            int height = vp.getHeight();
            int profile = vp.getProfile();
            int bitDepth = vp.getBitDepth();
            int chromaSubsampling = vp.getChromaSubsampling();
            int hdrFormat = vp.getHdrFormat();
            videoMapped.add(new VideoProfileData(codec, mediaType, bitrate, frameRate, width, height, profile, bitDepth, chromaSubsampling, hdrFormat));
        }
        return EncoderProfilesData.create(defaultDuration, recommendedFileFormat, audioMapped, videoMapped);
    }

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        return onBackInvokedDispatcher;
    }

    public static PackageInfo getAppPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags 0 ask for no optional sections; a package name the manager does not know throws
        // NameNotFoundException to the caller.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelable(key, clazz);
    }

    public static DynamicRangeProfile getDynamicRangeProfile(CameraMetadata cameraInfo) {
        Long l;
        // Throws NullPointerException for a null cameraInfo; a CameraMetadata that is not a
        // CameraCharacteristicsWrapper fails at the cast.
        cameraInfo.getClass();
        CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE;
        CameraCharacteristicsWrapper characteristics = (CameraCharacteristicsWrapper) cameraInfo;
        l = (Long) characteristics.get(key);

        // A camera with no recommended ten-bit profile yields null here, before any map lookup.
        if (l == null) {
            return null;
        }

        // The Long value read from the camera is used as the key into
        // DynamicRangeProfiles.PROFILES.
        return (DynamicRangeProfile) DynamicRangeProfiles.PROFILES.get(l);
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void registerBackCallback(HostView dispatcher, BackCallback callback) {
        // A null callback or a view with no dispatcher makes this a no-op.
        if (callback != null) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = dispatcher.findOnBackInvokedDispatcher();
            if (onBackInvokedDispatcher != null) {
                // Priority 1000000 is above the 0 used by registerBackCallbackRaw, and the
                // dispatcher prefers higher-priority callbacks, so this one takes precedence.
                onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
            }
        }
    }

    public static final void removeServicesStateListener(AccessibilityManager am, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        am.removeAccessibilityServicesStateChangeListener(listener);
    }

    public static final void unregisterBackCallback(HostView dispatcher, BackCallback callback) {
        if (callback != null) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = dispatcher.findOnBackInvokedDispatcher();
            if (onBackInvokedDispatcher != null) {
                onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }

    /**
     * Registers at priority 0; both arguments are cast, so other types fail with
     * ClassCastException.
     */
    public static void registerBackCallbackRaw(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallbackRaw(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
