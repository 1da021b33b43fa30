// Stands in for a reflection/serialization exclusion rule interface (library not identified).
package unnamed;

public interface Filter {
    boolean apply(Member member, Annotated annotated);
}
