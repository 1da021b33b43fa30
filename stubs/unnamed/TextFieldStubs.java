// Stand-ins for Compose foundation's text-field pieces that its selection and cursor helpers use:
// TextFieldValue (TextValue), AnnotatedString (AnnotatedText), TextLayoutResult (TextLayout) and
// MultiParagraph (MultiLineLayout), OffsetMapping (OffsetTranslator), the selection
// states, HandleState, ResolvedTextDirection, edit commands, layout coordinates, and text
// boundaries (handing on to java.text.BreakIterator). No text is laid out here: layout queries are
// left to subclasses.
package unnamed;

import java.text.BreakIterator;

final class AnnotatedText {
    final String text;

    AnnotatedText(String text) {
        this.text = text;
    }
}

final class TextValue {
    final AnnotatedText annotatedText;
    final String text;
    final long selection;

    /**
     * The selection is stored as given, whereas Compose's TextFieldValue clamps it to the text
     * length.
     */
    TextValue(AnnotatedText annotatedText, long selection) {
        this.annotatedText = annotatedText;
        this.text = annotatedText.text;
        this.selection = selection;
    }

    /** copy with defaults: a null text keeps this value's text. */
    static TextValue copy(TextValue value, AnnotatedText text, long selection, int defaultsMask) {
        // The mask is ignored, so the given selection always applies, whereas Compose's copy keeps
        // the old selection when that parameter's default bit is set.
        return new TextValue(text != null ? text : value.annotatedText, selection);
    }
}

interface OffsetTranslator {
    int toTransformed(int offset);

    int toOriginal(int offset);
}

enum HandleState { None, Selection, Cursor }

enum TextDirection { Ltr, Rtl }

enum InputSource { None, Mouse }

interface ValueChangeCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}

abstract class MultiLineLayout {
    int lineCount;

    abstract int getLineForOffset(int offset);

    abstract int getLineEnd(int line, boolean visibleEnd);

    abstract float getLineBottom(int line);

    abstract int getOffsetForPosition(long position);
}

abstract class TextLayout {
    Input input;
    MultiLineLayout paragraphs;

    abstract int getLineStart(int line);

    abstract float getLineLeft(int line);

    abstract float getLineRight(int line);

    abstract long getWordBoundary(int offset);

    abstract TextDirection getDirection(int offset);

    abstract Bounds getCursorRect(int offset);

    static final class Input {
        AnnotatedText text;
    }
}

abstract class LayoutProxy {
    abstract int offsetForPosition(long position, boolean coerceInVisibleBounds);
}

abstract class NodeCoordinates {
    abstract Bounds localBoundsOf(NodeCoordinates source, boolean clipBounds);
}

final class LayoutResultHolder {
    TextLayout layout;
    NodeCoordinates innerCoordinates;
    NodeCoordinates outerCoordinates;
}

final class HorizontalPositionCache {
    Float x;
}

interface TextEdit {
}

record CommitTextEdit(String text, int newCursorPosition) implements TextEdit {
}

record SetSelectionEdit(int start, int end) implements TextEdit {
}

final class CharBreaks {
    static int findFollowingBreak(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        return it.following(offset);
    }

    static int findPrecedingBreak(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        return it.preceding(offset);
    }
}

final class ParagraphBreaks {
    static int findParagraphStart(int offset, String text) {
        return text.lastIndexOf('\n', offset - 2) + 1;
    }

    static int findParagraphEnd(int offset, String text) {
        int end = text.indexOf('\n', offset + 1);
        return end < 0 ? text.length() : end;
    }
}

class InputSessionHandle {
}

abstract class PlatformInputSession extends InputSessionHandle {
    abstract void showKeyboard();
}

abstract class FocusTarget {
    abstract void requestFocus();

    static void request(FocusTarget target) {
        target.requestFocus();
    }
}

interface SelectionController {
    void onSelectionTap(PackedOffset offset);
}

interface SelectionObserver {
    boolean onExtendDrag(long position);

    boolean onDown(long downPosition);

    boolean onDragStart(long startPosition, IllegalStateReporter adjustment, int clicks);

    boolean onDrag(long dragPosition, IllegalStateReporter adjustment);

    void onStop();
}

final class SelectionAdjustments {
    static final IllegalStateReporter NONE = new IllegalStateReporter();
}

abstract class LayoutState {
    abstract TextLayout getLayout();

    abstract int getOffsetForPosition(long position, boolean coerceInVisibleBounds);
}

/** Stands for Compose's TextFieldSelectionState, with the parts its mouse observer and continuation use. */
abstract class SuspendFunctionOwner {
    LayoutState layoutState;
    FieldState fieldState;
    boolean enabled;
    Object dragSource;
    int previousOffset;

    abstract Object execute(boolean isCancelling, kotlin.coroutines.Continuation<Object> continuation);

    abstract long updateSelection(TextValue value, int start, int end, boolean isStartHandle, IllegalStateReporter adjustment,
            boolean allowPrevious, boolean isStartOfSelection, Object previous);

    abstract void setHandleState(HandleState state);

    abstract void finishSelection();
}
