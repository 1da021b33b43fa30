// Stand-in: expo-file-system's FilePreviewOptions record (title, mimeType).
package expo.modules.filesystem;

public class FilePreviewOptions {
    public String title;
    public String mimeType;

    public String getTitle() {
        return title;
    }

    public String getMimeType() {
        return mimeType;
    }
}
