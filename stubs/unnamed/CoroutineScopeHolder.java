// Stand-in: Compose: the overscroll effect a lazy list composable takes.
package unnamed;

public interface CoroutineScopeHolder {
}
