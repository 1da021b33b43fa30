// Stand-in: the composable lambda of a sheet's content (its captured state).
package unnamed;

public final class SheetContent {
    public final Object[] captured;

    public SheetContent(ListScope lazyScope, SheetAnchor anchor, boolean activeOnStart, SheetPagerHolder holder,
            boolean onFirstPage, Action onCommitReply, Action onDiscardReply, boolean replyEnabled,
            FlingController sheetState, boolean atSelectedAnchor, Action onOpen, Action onReply) {
        captured = new Object[] {lazyScope, anchor, activeOnStart, holder, onFirstPage, onCommitReply, onDiscardReply,
                replyEnabled, sheetState, atSelectedAnchor, onOpen, onReply};
    }
}
