// Stands in for a library helper giving an enum constant's name.
package unnamed;

public final class EnumNames {
    private EnumNames() {}

    public static String nameOf(Enum value) {
        return value.name();
    }
}
