// Stand-in for expo-media-library's asset object (not served by a registry): X holds its content
// uri, read through l().
package expo.modules.medialibrary.next.objects.asset;

import android.net.Uri;

public final class Asset {
    public final Location X;

    public Asset(Uri contentUri) {
        this.X = new Location(contentUri);
    }

    public static final class Location {
        private final Uri uri;

        Location(Uri uri) {
            this.uri = uri;
        }

        public String l() {
            return uri.toString();
        }
    }
}
