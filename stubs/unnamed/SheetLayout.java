// Stand-in: a bottom sheet layout composable and its two anchors; nothing renders here, so render draws nothing.
package unnamed;

public final class SheetLayout {
    public static final SheetAnchor PAGE_ANCHOR = new SheetAnchor("page");
    public static final SheetAnchor FALLBACK_ANCHOR = new SheetAnchor("fallback");

    public static void render(ConfigHolder modifier, float fraction, Object content, ResultPayloadImpl composer, int changed) {
    }
}
