// Stand-in: an anchor of a bottom sheet.
package unnamed;

public final class SheetAnchor {
    public final String name;

    public SheetAnchor(String name) {
        this.name = name;
    }
}
