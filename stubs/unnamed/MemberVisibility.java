// Stand-in: kotlin-reflect's KVisibility.
package unnamed;

public final class MemberVisibility {
    public static final kotlin.reflect.KVisibility PUBLIC = kotlin.reflect.KVisibility.PUBLIC;
}
