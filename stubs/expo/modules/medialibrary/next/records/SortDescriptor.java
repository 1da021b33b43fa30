// Stand-in for expo-media-library's sort descriptor (not served by a registry): a field and
// whether it sorts ascending (the default when left out).
package expo.modules.medialibrary.next.records;

public final class SortDescriptor {
    public final AssetField key;
    public final boolean ascending;

    public SortDescriptor(AssetField key, Boolean ascending) {
        this.key = key;
        this.ascending = ascending == null || ascending;
    }

    // Kotlin's default-argument constructor: bit 2 of the mask leaves ascending at its default.
    public SortDescriptor(AssetField key, Boolean ascending, int mask, Object marker) {
        this(key, (mask & 2) != 0 ? null : ascending);
    }
}
