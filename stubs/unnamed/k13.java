// Stand-in: OkHttp's DiskLruCache (shrunk names): a1 initialized, b1 closed, c1 mostRecentTrimFailed, d1 mostRecentRebuildFailed, X0 redundantOpCount, V0 journal writer; m0 trimToSize, I journalRebuildRequired, h0 rebuildJournal.
package unnamed;

import java.io.IOException;

public abstract class k13 {
    public boolean a1;
    public boolean b1;
    public boolean c1;
    public boolean d1;
    public int X0;
    public java.io.OutputStream V0;

    public abstract void m0() throws IOException;

    public abstract boolean I();

    public abstract void h0() throws IOException;
}
