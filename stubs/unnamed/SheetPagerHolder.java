// Stand-in: the holder of a bottom sheet's pager state.
package unnamed;

public class SheetPagerHolder {
    public final SheetPagerState pagerState;

    public SheetPagerHolder(SheetPagerState pagerState) {
        this.pagerState = pagerState;
    }
}
