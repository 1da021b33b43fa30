// Stand-in: media3's DecoderReuseEvaluation in a format-changed event.
package unnamed;

public class EventCallback {
}
