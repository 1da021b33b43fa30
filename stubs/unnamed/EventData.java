// Stand-in: media3's MediaPeriodId in a media-source event.
package unnamed;

public class EventData {
}
