// Stand-in: Compose's PagerState of a bottom sheet: current page, and whether it is scrolling.
package unnamed;

public interface SheetPagerState {
    int getPage();

    boolean isActive();
}
