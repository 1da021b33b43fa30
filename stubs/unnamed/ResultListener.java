// Stand-in: Compose: the fling behavior a lazy list composable takes.
package unnamed;

public interface ResultListener {
}
