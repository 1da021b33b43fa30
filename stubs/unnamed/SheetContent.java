// Stand-in: the composable lambda of a sheet's content (its captured state).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SheetContent {
    public final Object[] captured;

    public SheetContent(ListScope lazyScope, SheetAnchor anchor, boolean activeOnStart, SheetPagerHolder holder,
            boolean onFirstPage, Function0 onCommitReply, Function0 onDiscardReply, boolean replyEnabled,
            FlingController sheetState, boolean atSelectedAnchor, Function0 onOpen, Function0 onReply) {
        captured = new Object[] {lazyScope, anchor, activeOnStart, holder, onFirstPage, onCommitReply, onDiscardReply,
                replyEnabled, sheetState, atSelectedAnchor, onOpen, onReply};
    }
}
