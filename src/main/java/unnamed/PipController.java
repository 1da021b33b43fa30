/*
 * Static helpers that build the call kit's notification channels, the audio focus request and the
 * picture-in-picture entry, each applying one group of settings so callers combine them in their
 * own order.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * API-level outlines of the call kit: the three notification channels and their settings, the
 * call audio focus request, and entering picture-in-picture.
 */
public final class PipController {
    private PipController() {}

    /**
     * Message alerts use the "zenlato_messages" channel at high importance.
     */
    public static NotificationChannel newMessagesChannel(String name) {
        return new NotificationChannel("zenlato_messages", name, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Incoming calls use the "zenlato_calls" channel, also at high importance.
     */
    public static NotificationChannel newCallsChannel(String name) {
        return new NotificationChannel("zenlato_calls", name, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Low importance keeps the ongoing-call notification from making a heads-up alert.
     */
    public static NotificationChannel newOngoingChannel(String name) {
        return new NotificationChannel("zenlato_ongoing_calls", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void applyAlertSettings(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void applyMessageSettings(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void applyIncomingCallSettings(NotificationChannel channel) {
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }

    public static void applyCallSettings(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * Removing the sound and turning vibration off makes the ongoing-call channel fully silent.
     */
    public static void applyOngoingSettings(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
    }

    /**
     * Exclusive transient gain asks other apps to stay quiet for the whole call rather than duck.
     */
    public static AudioFocusRequest.Builder newFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
    }

    public static AudioFocusRequest.Builder applyBuilderOptions(AudioFocusRequest.Builder builder) {
        // With delayed gain off, a request is either granted or refused at once and never granted
        // later.
        return builder.setAcceptsDelayedFocusGain(false);
    }

    /**
     * Does nothing.
     */
    public static void prepare() {
    }

    public static void enter(Activity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }
}
