// Stands in for androidx.core's NotificationCompat.BigTextStyle (its bigText field); NotificationBuilder
// hands it on to the real style.
package unnamed;

public final class BigTextStyle {
    public CharSequence bigText;
}
