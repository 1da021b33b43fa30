// Stands in for a library interface that reports a return kind (library not identified).
package unnamed;

public interface Typed {
    ReturnKind getReturnType();
}
