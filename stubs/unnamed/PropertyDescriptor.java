// Stand-in: pre-generated reflection data: one property with its accessor.
package unnamed;

public final class PropertyDescriptor {
    public final String name;
    public final kotlin.reflect.KVisibility visibility;
    public final AnnotationDescriptor[] annotations;
    public final kotlin.reflect.KType type;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDescriptor(String name, kotlin.reflect.KVisibility visibility, AnnotationDescriptor[] annotations,
            kotlin.reflect.KType type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.visibility = visibility;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
