/*
 * Draws the content for one sheet anchor as a composable callback. It reads the pager's current
 * page, works out whether the anchor being drawn is the one that page selects, and passes that
 * flag, the page flags and the reply and open callbacks into the sheet content. The page is read
 * on every call, so the flags follow page changes on each recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BoxContentRenderer implements Function3 {
    public final SheetPagerHolder pagerHolder;
    public final ListScope lazyScope;
    public final Function0 onCommitReply;
    public final Function0 onDiscardReply;
    public final boolean replyEnabled;
    public final FlingController sheetState;
    public final Function0 onOpen;
    public final Function0 onReply;

    public BoxContentRenderer(SheetPagerHolder pagerHolder, ListScope lazyScope, Function0 onCommitReply, Function0 onDiscardReply,
                             boolean replyEnabled, FlingController sheetState, Function0 onOpen, Function0 onReply) {
        this.pagerHolder = pagerHolder;
        this.lazyScope = lazyScope;
        this.onCommitReply = onCommitReply;
        this.onDiscardReply = onDiscardReply;
        this.replyEnabled = replyEnabled;
        this.sheetState = sheetState;
        this.onOpen = onOpen;
        this.onReply = onReply;
    }

    /**
     * The first argument is the anchor to draw and the second is the composer used for remembering
     * and rendering; the third is not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SheetAnchor anchor = (SheetAnchor) obj;
        ResultPayload composer = (ResultPayload) obj2;
        SheetPagerHolder holder = this.pagerHolder;
        int page = holder.pagerState.getPage();
        // Page 1 selects PAGE_ANCHOR, and every other page, including 0, selects FALLBACK_ANCHOR.
        SheetAnchor selectedAnchor = page == 1 ? SheetLayout.PAGE_ANCHOR : SheetLayout.FALLBACK_ANCHOR;
        SheetPagerState pagerState = holder.pagerState;
        boolean atSelectedAnchor = anchor == selectedAnchor;
        boolean onFirstPage = pagerState.getPage() == 1;
        // True only while the pager is active and showing page 0.
        boolean activeOnStart = pagerState.isActive() && pagerState.getPage() == 0;
        ConfigHolder modifier = androidx.compose.foundation.layout.b.o(EmptyConfigHolder.INSTANCE, 256.0f);
        ResultPayloadImpl composerImpl = (ResultPayloadImpl) composer;
        Object semantics = composerImpl.rememberedValue();
        // The semantics lambda is created on the first composition only and kept in the composer's
        // slot, so later calls reuse the same instance.
        if (semantics == SlotMarker.EMPTY) {
            semantics = new SemanticsLambda(4);
            composerImpl.updateRememberedValue(semantics);
        }
        // The content lambda captures the freshly computed flags and callbacks, so it is rebuilt
        // from the current page state on each call.
        SheetLayout.render(SemanticsHelper.apply(modifier, false, (Function1) semantics), 0.39453125f,
                LambdaFactory.create(-99063847, new SheetContent(lazyScope, anchor, activeOnStart, holder, onFirstPage,
                        onCommitReply, onDiscardReply, replyEnabled, sheetState, atSelectedAnchor, onOpen, onReply), composerImpl),
                composerImpl, 384);
        return Unit.INSTANCE;
    }
}
