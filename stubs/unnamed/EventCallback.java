// Stand-in: media3's DecoderReuseEvaluation (of a format-changed event).
package unnamed;

public class EventCallback {
}
