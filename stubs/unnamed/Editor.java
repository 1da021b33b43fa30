// Stand-in: Glide's DiskLruCache.Editor, the edit in progress on an entry.
package unnamed;

public class Editor {
}
