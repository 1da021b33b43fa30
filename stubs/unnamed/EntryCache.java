// Stand-in: OkHttp's DiskLruCache, owner of a snapshot.
package unnamed;

public interface EntryCache {
}
