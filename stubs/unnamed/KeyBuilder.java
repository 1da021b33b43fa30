// Stands in for the string concatenation that the Kotlin compiler emits for string templates.
package unnamed;

public final class KeyBuilder {
    private KeyBuilder() {}

    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
