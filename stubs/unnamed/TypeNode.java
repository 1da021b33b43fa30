// Stand-in: a type as kotlin-reflect's type checker compares it; here a Java class.
package unnamed;

public final class TypeNode {
    public final Class<?> type;

    public TypeNode(Class<?> type) {
        this.type = type;
    }
}
