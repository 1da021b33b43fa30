// Stand-in: Compose's Density (dp/sp to pixel conversion).
package unnamed;

public interface GestureListener {
}
