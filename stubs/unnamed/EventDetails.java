// Stand-in: media3's DecoderReuseEvaluation.
package unnamed;

public class EventDetails {
}
