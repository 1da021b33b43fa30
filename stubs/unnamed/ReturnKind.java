// Stands in for the return-kind values of the library behind Typed (library not identified).
package unnamed;

public enum ReturnKind {
    UNKNOWN
}
