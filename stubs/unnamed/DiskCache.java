// Stand-in: Glide's DiskLruCache: its directory and values per entry.
package unnamed;

import java.io.File;

public class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}
