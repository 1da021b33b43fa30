// Stand-in: Compose's Alignment.Horizontal.
package unnamed;

public interface HorizontalAlignment {
}
