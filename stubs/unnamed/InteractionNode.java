// Stand-in: Compose Foundation's FocusableNode: focus callback, pinned handle, interactions and focused bounds.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class InteractionNode extends ModifierNode {
    public Function1 onActiveChanged;
    public Handle handle;
    public LayoutTracker tracker;
    public PressEventSink interactionSink;
    public FocusedInteraction focusedInteraction;

    public abstract kotlinx.coroutines.CoroutineScope getCoroutineScope();

    /** Tells the focused-bounds observers where the node now is. */
    public abstract void refreshPosition();

    public void emit(PressEventSink sink, Object interaction) {
        sink.tryEmit(interaction);
    }
}
