// Stand-in: pre-generated reflection data: one annotation (kind, class, arguments).
package unnamed;

public final class AnnotationDescriptor {
    public final int kind;
    public final Class<?> type;
    public final java.util.Map arguments;

    public AnnotationDescriptor(int kind, Class<?> type, java.util.Map arguments) {
        this.kind = kind;
        this.type = type;
        this.arguments = arguments;
    }
}
