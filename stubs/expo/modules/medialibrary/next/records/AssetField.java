// Stand-in for expo-media-library's asset fields (not served by a registry), each with its
// MediaStore column.
package expo.modules.medialibrary.next.records;

public enum AssetField {
    CREATION_TIME("datetaken"),
    MODIFICATION_TIME("date_modified"),
    MEDIA_TYPE("media_type"),
    WIDTH("width"),
    HEIGHT("height"),
    DURATION("duration"),
    IS_FAVORITE("is_favorite");

    private final String column;

    AssetField(String column) {
        this.column = column;
    }

    public String toMediaStoreColumn() {
        return column;
    }
}
