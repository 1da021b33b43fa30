// Stand-in for expo-media-library's album object (not served by a registry): X is its bucket id.
package expo.modules.medialibrary.next.objects.album;

public final class Album {
    public final String X;

    public Album(String id) {
        this.X = id;
    }
}
