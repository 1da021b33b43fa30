package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Stands in for androidx.core's FileProvider.getUriForFile, under the name the files call. */
public final class ContentUriHelper {
    private ContentUriHelper() {
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
