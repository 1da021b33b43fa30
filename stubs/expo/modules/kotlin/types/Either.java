// Stand-in for the Expo modules API's Either (not served by a registry): a value of one of two
// types; b(i) tells whether it is of the i-th type, a(i) returns it as that type.
package expo.modules.kotlin.types;

public class Either {
    public final Object value;
    public final Class<?>[] types;

    public Either(Object value, Class<?>... types) {
        this.value = value;
        this.types = types;
    }

    public final boolean b(int index) {
        return types[index].isInstance(value);
    }

    public final Object a(int index) {
        if (!b(index)) {
            throw new ClassCastException(value + " is not a " + types[index].getName());
        }
        return value;
    }
}
