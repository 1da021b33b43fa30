// Stands in for the marker annotation of the library behind Filter (library not identified).
package unnamed;

public enum Marker {
    ANNOTATION
}
