// Stand-in: Compose: the border a Material button composable takes.
package unnamed;

public interface Extras {
}
