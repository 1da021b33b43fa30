// Stand-in: OkHttp's DiskLruCache: its state flags, redundant operation count and journal writer; trimming and journal rebuilding.
package unnamed;

import java.io.IOException;

public abstract class DiskLruCache {
    public boolean initialized;
    public boolean closed;
    public boolean mostRecentTrimFailed;
    public boolean mostRecentRebuildFailed;
    public int redundantOpCount;
    public java.io.OutputStream journalWriter;

    public abstract void trimToSize() throws IOException;

    public abstract boolean journalRebuildRequired();

    public abstract void rebuildJournal() throws IOException;
}
