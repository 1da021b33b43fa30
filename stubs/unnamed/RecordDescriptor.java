// Stand-in: pre-generated reflection data of a record class.
package unnamed;

public final class RecordDescriptor {
    public final Class<?> type;
    public final AnnotationDescriptor[] annotations;
    public final PropertyDescriptor[] properties;
    public final SwitchLambda[] constructors;

    public RecordDescriptor(Class<?> type, AnnotationDescriptor[] annotations, PropertyDescriptor[] properties, SwitchLambda[] constructors) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.constructors = constructors;
    }
}
