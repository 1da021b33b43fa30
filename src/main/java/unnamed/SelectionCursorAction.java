/*
 * Handles a tap at a packed position in a text field. Focus comes first: an unfocused field
 * requests focus, and a focused editable one shows the keyboard. If the field then holds focus and
 * the action is enabled, a tap outside selection mode moves the cursor to the tapped character,
 * mapped through offsetTranslator, and a tap in selection mode goes to the selection controller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionCursorAction implements Function1 {
    public final SelectionController selectionController;
    public final FieldState state;
    public final OffsetTranslator offsetTranslator;
    public final FocusTarget focusTarget;
    public final boolean readOnly;
    public final boolean enabled;

    public SelectionCursorAction(FieldState state, FocusTarget focusTarget, boolean readOnly, boolean enabled,
            SelectionController selectionController, OffsetTranslator offsetTranslator) {
        this.state = state;
        this.focusTarget = focusTarget;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.selectionController = selectionController;
        this.offsetTranslator = offsetTranslator;
    }

    @Override
    public final Object invoke(Object obj) {
        PackedOffset offset = (PackedOffset) obj;
        FieldState state = this.state;
        if (!state.hasFocus()) {
            FocusTarget.request(this.focusTarget);
        } else if (!this.readOnly) {
            InputSessionHandle session = state.inputSession;
            if (session != null) {
                ((PlatformInputSession) session).showKeyboard();
            }
        }
        // hasFocus is read again, so nothing below runs unless focus is held at this point.
        if (state.hasFocus() && this.enabled) {
            if (state.getHandleMode() != HandleState.Selection) {
                LayoutProxy layout = state.getLayoutProxy();
                if (layout != null) {
                    long position = offset.getPackedValue();
                    SampleAccumulator valueHolder = state.valueHolder;
                    ValueChangeCallback onValueChange = state.onValueChange;
                    int textOffset = layout.offsetForPosition(position, true);
                    // Converts the layout offset through offsetTranslator before building a
                    // collapsed range with equal start and end.
                    int transformed = this.offsetTranslator.toOriginal(textOffset);
                    onValueChange.invoke(TextValue.copy((TextValue) valueHolder.value, null,
                            TextRangeFactory.of(transformed, transformed), 5));
                    // With empty text the cursor is moved but the handle state is left as it was.
                    if (state.delegate.text.text.length() > 0) {
                        ((MutableState) state.handleState).setValue(HandleState.Cursor);
                    }
                }
            } else {
                this.selectionController.onSelectionTap(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
