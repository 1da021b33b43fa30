// Stand-in: Compose's LazyListScope of a sheet's content.
package unnamed;

public interface ListScope {
}
