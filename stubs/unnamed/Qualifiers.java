// Stand-in for kotlin-reflect's predefined type qualifiers under this fragment's name.
package unnamed;

public final class Qualifiers {
    public static final TypeQualifier STANDARD = new TypeQualifier("STANDARD");

    private Qualifiers() {
    }
}
