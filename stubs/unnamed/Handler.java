// Stand-in: Compose: the PaddingValues a lazy list composable takes.
package unnamed;

public interface Handler {
}
