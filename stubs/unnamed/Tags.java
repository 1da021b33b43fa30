// Stand-in: media3's player log tag.
package unnamed;

public final class Tags {
    public static final String TAG = "ExoPlayerImpl";
}
