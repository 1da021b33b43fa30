// Stands in for androidx.core's NotificationCompat.CallStyle as the app's files build it:
// type 1 incoming (decline, answer), type 2 ongoing (hang up), with isVideo. toPlatform() gives the
// platform's call style.
package unnamed;

import android.app.PendingIntent;

import android.app.Notification;

public final class CallNotificationStyle {
    public final int type;
    public final ConfigHolder person;
    public final PendingIntent hangUpIntent;
    public final PendingIntent declineIntent;
    public final PendingIntent answerIntent;
    public boolean isVideo;

    public CallNotificationStyle(int type, ConfigHolder person, PendingIntent hangUpIntent, PendingIntent declineIntent, PendingIntent answerIntent) {
        this.type = type;
        this.person = person;
        this.hangUpIntent = hangUpIntent;
        this.declineIntent = declineIntent;
        this.answerIntent = answerIntent;
    }

    Notification.CallStyle toPlatform() {
        Notification.CallStyle style = type == 1
                ? Notification.CallStyle.forIncomingCall(person.toPerson(), declineIntent, answerIntent)
                : Notification.CallStyle.forOngoingCall(person.toPerson(), hangUpIntent);
        return style.setIsVideo(isVideo);
    }
}
