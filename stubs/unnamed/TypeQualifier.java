// Stand-in for kotlin-reflect's Java type qualifier (nullability/mutability) under this fragment's name.
package unnamed;

public final class TypeQualifier {
    public final String name;

    public TypeQualifier(String name) {
        this.name = name;
    }
}
