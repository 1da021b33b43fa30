// Stand-in: Compose: the shape a Material button composable takes.
package unnamed;

public interface Provider {
}
