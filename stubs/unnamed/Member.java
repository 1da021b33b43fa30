// Stands in for the member type of the library behind Filter (library not identified).
package unnamed;

public interface Member {
}
