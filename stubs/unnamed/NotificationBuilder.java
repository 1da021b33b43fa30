// Stands in for androidx.core's NotificationCompat.Builder as the app's files use it: public
// fields set directly, setFlag, setStyle and build. build() hands the values on to the platform's
// Notification.Builder (NotificationCompat's call style needs androidx.core's resources, which this
// build does not package).
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;


public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    /** Holds the small icon and the flags set through setFlag. */
    public final Notification notification = new Notification();
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public int visibility;
    public String category;
    public int priority;
    public String group;
    public int groupAlertBehavior;
    public boolean groupSummary;
    public int number;
    public long timeoutAfter;
    private Object style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text == null) return null;
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setStyle(Object style) {
        this.style = style;
    }

    public Notification build() {
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setVisibility(visibility)
                .setCategory(category)
                .setPriority(priority)
                .setGroup(group)
                .setGroupAlertBehavior(groupAlertBehavior)
                .setGroupSummary(groupSummary)
                .setNumber(number);
        if (fullScreenIntent != null) b.setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        if (timeoutAfter != 0) b.setTimeoutAfter(timeoutAfter);
        // Only these two styles reach the platform builder, and any other style object is dropped,
        // whereas NotificationCompat applies any style set on it.
        if (style instanceof BigTextStyle) {
            b.setStyle(new Notification.BigTextStyle().bigText(((BigTextStyle) style).bigText));
        } else if (style instanceof CallNotificationStyle) {
            b.setStyle(((CallNotificationStyle) style).toPlatform());
        }
        Notification built = b.build();
        built.flags |= notification.flags;
        return built;
    }
}
