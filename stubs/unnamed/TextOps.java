// Stand-in for Kotlin's String.startsWith(prefix, ignoreCase) under this fragment's name.
package unnamed;

public final class TextOps {
    private TextOps() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
