// Stand-in: media3's player log tag.
package unnamed;

public final class PlayerUtil {
    public static final String TAG = "ExoPlayerImpl";
}
