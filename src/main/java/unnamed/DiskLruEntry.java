/*
 * Holds the file names and recorded sizes of one cache key with valueCount values. Value i lives
 * in key.i, with key.i.tmp as its dirty counterpart in the cache directory; for key "abc" and two
 * values that gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
 */
package unnamed;

import java.io.File;

public final class DiskLruEntry {
    public final DiskCache cache;
    public Editor currentEditor;
    public final File[] dirtyFiles;
    public final String key;
    public final long[] sizes;
    public final File[] cleanFiles;
    public boolean readable;

    public DiskLruEntry(DiskCache lruCache, String key) {
        this.cache = lruCache;
        this.key = key;
        int valueCount = lruCache.valueCount;
        File directory = lruCache.directory;
        this.sizes = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int index = 0; index < valueCount; index++) {
            sb.append(index);
            this.cleanFiles[index] = new File(directory, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[index] = new File(directory, sb.toString());
            // Trims back to "key." so the next index is not appended after the previous name.
            sb.setLength(length);
        }
    }

    /**
     * Each size is preceded by a space, so sizes 3 and 5 give " 3 5".
     */
    public final String sizesString() {
        StringBuilder sb = new StringBuilder();
        for (long j : this.sizes) {
            sb.append(' ');
            sb.append(j);
        }
        return sb.toString();
    }
}
