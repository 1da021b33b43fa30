// Stands in for a library value that knows its size (library not identified).
package unnamed;

public interface Countable {
    int count();
}
