// Stands in for androidx.core's NotificationCompat.CallStyle as the first-commit files build it:
// type 1 incoming (decline, answer), type 2 ongoing (hang up), with isVideo. toCompat() gives the real
// style.
package unnamed;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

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

    NotificationCompat.CallStyle toCompat() {
        NotificationCompat.CallStyle style = type == 1
                ? NotificationCompat.CallStyle.forIncomingCall(person.toPerson(), declineIntent, answerIntent)
                : NotificationCompat.CallStyle.forOngoingCall(person.toPerson(), hangUpIntent);
        return style.setIsVideo(isVideo);
    }
}
