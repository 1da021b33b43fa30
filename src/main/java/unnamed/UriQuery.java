/*
 * Contract for running a query against a Uri and returning a Cursor over the result.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface UriQuery {
    Cursor query(Uri uri);
}
