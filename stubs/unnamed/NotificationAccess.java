// Stands in for androidx.core's NotificationManagerCompat (its platform manager field).
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationAccess {
    public final NotificationManager manager;

    public NotificationAccess(Context context) {
        this.manager = context.getSystemService(NotificationManager.class);
    }
}
