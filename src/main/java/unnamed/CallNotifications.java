/*
 * Builds the notification channels and the incoming-call and ongoing-call notifications on
 * Android's NotificationManager. Both notification paths call createChannels first, so the
 * channels exist before anything uses them. showIncomingCall reads call data from a JSONObject and
 * posts the notification itself under a per-call tag, while buildOngoingCallNotification reads
 * Intent extras and returns the notification to its CallForegroundService caller. Call actions go
 * through CallIntentHelper pending intents built from user and call ids. borderOf is a separate
 * helper that builds a border layer from a thickness.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import site.zenlato.callkit.CallForegroundService;
import site.zenlato.callkit.IncomingCallActivity;
import site.zenlato.callkit.ZenlatoMessagingService;
import site.zenlato.zenlato.R;

public abstract class CallNotifications {

    /**
     * Creates the messages, calls and ongoing channels in a single createNotificationChannels
     * call, and is called again at the start of both notification paths.
     */
    public static void createChannels(
            ContextWrapper ctx
    ) {
        // getClass here only forces a NullPointerException for a null context.
        ctx.getClass();
        // Channels exist only from API 26, so below that nothing is created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        ChannelSupport.prepare();
        NotificationChannel messages = PipController.newMessagesChannel(
                ctx.getString(R.string.zenlato_messages_channel)
        );
        PipController.applyAlertSettings(messages);
        PipController.applyMessageSettings(messages);
        ChannelSupport.prepare();
        NotificationChannel calls = PipController.newCallsChannel(
                ctx.getString(R.string.zenlato_calls_channel)
        );
        PipController.applyAlertSettings(calls);
        // The pattern starts at once: vibrate 600 ms, pause 400 ms, vibrate 600 ms.
        calls.setVibrationPattern(
                new long[]{0L, 600L, 400L, 600L}
        );
        // The calls channel plays the default ringtone with ringtone usage, not a notification
        // sound.
        calls.setSound(
                RingtoneManager.getDefaultUri(
                        RingtoneManager.TYPE_RINGTONE
                ),
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
        );
        PipController.applyIncomingCallSettings(calls);
        PipController.applyCallSettings(calls);
        ChannelSupport.prepare();
        NotificationChannel ongoing = PipController.newOngoingChannel(
                ctx.getString(R.string.zenlato_ongoing_channel)
        );
        PipController.applyOngoingSettings(ongoing);
        PipController.applyCallSettings(ongoing);
        NotificationManager nm =
                CallNotifications.getNotificationManager(ctx);
        nm.createNotificationChannels(
                ArraysKt.asList(new NotificationChannel[]{
                        messages,
                        calls,
                        ongoing
                })
        );
    }

    /**
     * Throws JSONException when callId or userId is missing; a missing name falls back to the
     * default caller name, and a missing media value counts as a voice call.
     */
    public static void showIncomingCall(
            ZenlatoMessagingService ctx,
            JSONObject data
    ) throws JSONException {
        createChannels(ctx);
        // With notifications off for the app, the call is dropped silently before any intent is
        // built.
        if (!CallNotifications.areNotificationsEnabled(ctx)) return;
        String callId = data.getString("callId");
        String userId = data.getString("userId");
        userId.getClass();
        callId.getClass();
        // The notification is posted under this tag with id 0, so a second post for the same
        // callId replaces the first instead of stacking.
        String tag = "zenlato-call-".concat(callId);
        // Answer and full-screen intents get distinct keys built from the action prefix, userId
        // and callId.
        PendingIntent answerIntent =
                CallIntentHelper.createActivityPendingIntent(
                        ctx,
                        CallIntentHelper.buildLaunchIntent(
                                ctx,
                                "site.zenlato.callkit.ANSWER",
                                userId,
                                callId,
                                null,
                                null,
                                48
                        ),
                        KeyBuilder.join("answer:", userId, ":", callId)
                );
        // Decline goes out as a broadcast, not an activity launch.
        PendingIntent declineIntent =
                CallIntentHelper.createBroadcastPendingIntent(
                        ctx,
                        "site.zenlato.callkit.DECLINE",
                        callId,
                        userId
                );
        Intent fullScreenIntent =
                new Intent(
                        ctx,
                        IncomingCallActivity.class
                )
                        .putExtra("callId", callId)
                        .putExtra("userId", userId);
        fullScreenIntent.getClass();
        PendingIntent fullScreenPi =
                CallIntentHelper.createActivityPendingIntent(
                        ctx,
                        fullScreenIntent,
                        "incoming:" + userId + ":" + callId
                );
        String callerName =
                data.optString("name", "Zenlato");
        ConfigHolder caller = new ConfigHolder();
        caller.name = callerName;
        caller.flagged = true;
        NotificationBuilder b =
                new NotificationBuilder(
                        ctx,
                        "zenlato_calls"
                );
        b.notification.icon = R.drawable.zenlato_notification;
        b.title =
                NotificationBuilder.limitLength(
                        callerName
                );
        String media =
                data.optString("media");
        boolean video =
                Intrinsics.areEqual(
                        media,
                        "video"
                );
        b.text =
                NotificationBuilder.limitLength(
                        ctx.getString(
                                video
                                        ? R.string.zenlato_incoming_video
                                        : R.string.zenlato_incoming_voice
                        )
                );
        b.category = "call";
        b.priority = Notification.PRIORITY_MAX;
        b.visibility = Notification.VISIBILITY_PRIVATE;
        // Ongoing and not auto-cancelled, so tapping it leaves it shown.
        b.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        b.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        b.contentIntent = fullScreenPi;
        // Style kind 1 carries the decline and answer intents and no hang-up intent; isVideo is
        // set after construction from the media field.
        CallNotificationStyle answer =
                new CallNotificationStyle(
                        1,
                        caller,
                        null,
                        declineIntent,
                        answerIntent
                );
        answer.isVideo = video;
        b.setStyle(answer);
        // Time left until expiresAt, clamped to at least 1 ms. Example: expiresAt 30000 ms ahead
        // gives a 30000 ms timeout; a missing expiresAt reads as 0, so the difference is negative,
        // becomes 1 ms, and the notification is dismissed almost at once.
        long timeout =
                data.optLong("expiresAt")
                        - System.currentTimeMillis();
        b.timeoutAfter =
                timeout < 1L
                        ? 1L
                        : timeout;
        // From API 34 a full-screen intent needs the user's permission; without it the
        // notification is still posted, but with no full-screen launch and no high-priority flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                || CallNotifications.getNotificationManager(ctx).canUseFullScreenIntent()
        ) {
            b.fullScreenIntent = fullScreenPi;
            b.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
        }
        Notification n = b.build();
        // FLAG_INSISTENT is set on the built notification, so its sound repeats until it is
        // cancelled or opened; it is applied only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            n.flags |= Notification.FLAG_INSISTENT;
        }
        n.getClass();
        // A SecurityException from notify is swallowed, so a failed post leaves no trace.
        try {
            CallNotifications.getNotificationManager(ctx)
                    .notify(
                            tag,
                            0,
                            n
                    );
        } catch (
                SecurityException ignored
        ) {
        }
    }

    /**
     * Throws NullPointerException if the context or the returned system service is null.
     */
    public static NotificationManager getNotificationManager(
            Context ctx
    ) {
        ctx.getClass();
        Object sys =
                ctx.getSystemService(
                        NotificationManager.class
                );
        sys.getClass();
        return (NotificationManager)
                sys;
    }

    /**
     * Checks the app-wide switch only, read through NotificationAccess; channel settings are not
     * checked here.
     */
    public static boolean areNotificationsEnabled(
            ContextWrapper ctx
    ) {
        return new NotificationAccess(
                ctx
        ).manager.areNotificationsEnabled();
    }

    /**
     * False when notifications are off or the messages channel is blocked. A messages channel that
     * does not exist yet does not block.
     */
    public static boolean canShowNotifications(
            ContextWrapper ctx
    ) {
        if (!CallNotifications.areNotificationsEnabled(ctx)) {
            return false;
        }
        // Below API 26 there are no channels, so the app-wide switch alone decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel messagesChannel =
                    CallNotifications.getNotificationManager(ctx).getNotificationChannel(
                            "zenlato_messages"
                    );
            if (messagesChannel != null
                    && messagesChannel.getImportance()
                    == NotificationManager.IMPORTANCE_NONE
            ) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the ongoing-call notification without posting it. Missing userId or callId extras
     * become empty strings, and a missing or blank name becomes the default caller name.
     */
    public static Notification buildOngoingCallNotification(
            CallForegroundService ctx,
            Intent i
    ) {
        createChannels(ctx);
        String userId =
                i.getStringExtra("userId");
        userId =
                userId != null
                        ? userId
                        : "";
        String callId =
                i.getStringExtra("callId");
        callId =
                callId != null
                        ? callId
                        : "";
        String callerName =
                i.getStringExtra("name");
        // Example: a name of three spaces is blank, becomes null, then falls back to the default.
        callerName =
                callerName != null
                        ? StringsKt.isBlank(callerName)
                        ? null
                        : callerName
                        : null;
        callerName =
                callerName != null
                        ? callerName
                        : "Zenlato";
        ConfigHolder caller = new ConfigHolder();
        caller.name = callerName;
        caller.flagged = true;
        PendingIntent restorePi =
                CallIntentHelper.createActivityPendingIntent(
                        ctx,
                        CallIntentHelper.buildLaunchIntent(
                                ctx,
                                "site.zenlato.callkit.RESTORE",
                                userId,
                                callId,
                                null,
                                null,
                                48
                        ),
                        KeyBuilder.join("restore:", userId, ":", callId)
                );
        // Hang-up is a broadcast, like decline in showIncomingCall.
        PendingIntent hangupPi =
                CallIntentHelper.createBroadcastPendingIntent(
                        ctx,
                        "site.zenlato.callkit.HANGUP",
                        callId,
                        userId
                );
        NotificationBuilder b =
                new NotificationBuilder(
                        ctx,
                        "zenlato_ongoing_calls"
                );
        b.notification.icon = R.drawable.zenlato_notification;
        b.title =
                NotificationBuilder.limitLength(
                        callerName
                );
        b.text =
                NotificationBuilder.limitLength(
                        ctx.getString(R.string.zenlato_call_ongoing)
                );
        // Tapping restores the call through the RESTORE launch intent.
        b.contentIntent = restorePi;
        b.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        b.category = "call";
        // Alerts only once, so posting an updated notification does not sound or vibrate again.
        b.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        b.visibility = Notification.VISIBILITY_PRIVATE;
        // Style kind 2 carries only the hang-up intent.
        b.setStyle(
                new CallNotificationStyle(
                        2,
                        caller,
                        hangupPi,
                        null,
                        null
                )
        );
        Notification n = b.build();
        n.getClass();
        return n;
    }

    /**
     * Zero thickness returns the shared empty holder unchanged. Any other value, negative
     * included, wraps it in a layer with that thickness and the fixed arguments below.
     */
    public static final ConfigHolder borderOf(
            float thicknessDp
    ) {
        EmptyConfigHolder chroma =
                EmptyConfigHolder.INSTANCE;
        if (thicknessDp == 0.0f) return chroma;
        return LayerModifiers.layer(
                chroma,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                thicknessDp,
                null,
                false,
                1048319
        );
    }
}
