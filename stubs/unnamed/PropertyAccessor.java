// Stand-in: a record's properties read and written by index.
package unnamed;

public interface PropertyAccessor {
    Object getProperty(int propertyIndex, Object target);

    void setProperty(int propertyIndex, Object target, Object value);
}
