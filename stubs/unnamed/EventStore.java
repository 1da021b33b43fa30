// Stand-in: Compose: the state object a lazy list composable takes (LazyListState).
package unnamed;

public interface EventStore {
}
