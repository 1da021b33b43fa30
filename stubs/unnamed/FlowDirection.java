// Stand-in: Compose's LayoutDirection.
package unnamed;

public enum FlowDirection {
    Ltr, Rtl
}
