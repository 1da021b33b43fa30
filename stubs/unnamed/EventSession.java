// Stand-in: media3's AnalyticsListener.EventTime.
package unnamed;

public class EventSession {
}
