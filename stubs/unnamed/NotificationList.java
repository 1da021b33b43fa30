// Stands in for media3's list of text cues (List<Cue>) under the name CallIntentHelper uses.
package unnamed;

import java.util.ArrayList;

public final class NotificationList extends ArrayList<NotificationItem> {
}
