// Stand-in: Compose's Arrangement.Horizontal.
package unnamed;

public interface HorizontalArrangement {
}
