// Stand-in: two string matchers: exact (equal) and loose (equal ignoring case).
package unnamed;

public final class StringMatcher {
    public static Object matchExact(String first, String second) {
        return first.equals(second);
    }

    public static Object matchLoose(String first, String second) {
        return first.equalsIgnoreCase(second);
    }
}
