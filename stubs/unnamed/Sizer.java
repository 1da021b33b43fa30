// Stands in for a library's size-of interface (library not identified), used on Countable values.
package unnamed;

public interface Sizer {
    int sizeOf(Object value);
}
