// Stand-in: media3's MediaLoadData of a media-source event.
package unnamed;

public class Progress {
}
