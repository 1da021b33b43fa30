// Stand-in: Compose's Alignment.Vertical.
package unnamed;

public interface VerticalAlignment {
}
