/*
 * Computes keyboard-style cursor and selection moves for a text field. A handler takes a snapshot
 * of the TextValue's text and selection plus the layout, which is null when inputs is null. Move
 * methods write their result into currentSelection through setSelection, and the caller reads it
 * afterward. Stored offsets refer to the original text; layout queries go through
 * offsetMapping.toTransformed and results come back through toOriginal. A selection is a packed
 * long with the start in the high 32 bits and the end in the low 32 bits. cachedHorizontalPosition
 * keeps the x position across vertical moves, and horizontal moves clear it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextSelectionHandler {
   public final AnnotatedText text;
   /**
    * The selection as it was when the handler was built. extendSelectionToLineStart reads its
    * start even after currentSelection has moved.
    */
   public final long selection;
   public final TextLayout layout;
   public final OffsetTranslator offsetMapping;
   public final HorizontalPositionCache cachedHorizontalPosition;
   /**
    * Working selection that every move method replaces; it starts equal to selection.
    */
   public long currentSelection;
   public final AnnotatedText visibleText;
   public final TextValue state;
   public final LayoutResultHolder inputs;

   public TextSelectionHandler(TextValue state, OffsetTranslator offsetMapping, LayoutResultHolder inputs, HorizontalPositionCache cachedHorizontalPosition) {
      AnnotatedText stateText = state.annotatedText;
      long stateSelection = state.selection;
      TextLayout inputLayout;
      if (inputs != null) {
         inputLayout = inputs.layout;
      } else {
         inputLayout = null;
      }

      this.text = stateText;
      this.selection = stateSelection;
      this.layout = inputLayout;
      this.offsetMapping = offsetMapping;
      this.cachedHorizontalPosition = cachedHorizontalPosition;
      this.currentSelection = this.selection;
      this.visibleText = this.text;
      this.state = state;
      this.inputs = inputs;
   }

   /**
    * A collapsed cursor yields transform(this) as a one-item list, or null when transform returns
    * null.
    */
   public final List mapSelectionSpans(Function1 transform) {
      List result;
      if (TextRanges.isCollapsed(this.currentSelection)) {
         TextEdit edit = (TextEdit)transform.invoke(this);
         List edits;
         if (edit != null) {
            edits = Lists.listOf(edit);
         } else {
            edits = null;
         }

         result = edits;
      } else {
         // A non-empty selection instead yields two edits: committing empty text, then collapsing
         // the cursor at the selection minimum. For example, selection (2,5) yields
         // CommitTextEdit("",0) and then SetSelectionEdit(2,2).
         result = Lists.listOfAll(new TextEdit[]{new CommitTextEdit("", 0), new SetSelectionEdit(TextRanges.getMin(this.currentSelection), TextRanges.getMin(this.currentSelection))});
      }

      return result;
   }

   /**
    * Uses the line that holds the selection maximum and maps that line's end back to an original
    * offset. Returns null without a layout.
    */
   public final Integer getLineEndOffset() {
      Integer result = null;
      TextLayout layout = this.layout;
      if (layout != null) {
         MultiLineLayout paragraphs = layout.paragraphs;
         int offset = TextRanges.getMax(this.currentSelection);
         OffsetTranslator mapping = this.offsetMapping;
         int line = paragraphs.getLineForOffset(mapping.toTransformed(offset));
         result = mapping.toOriginal(paragraphs.getLineEnd(line, true));
      }

      return result;
   }

   /**
    * Uses the line that holds the selection minimum and maps its start back. Returns null without
    * a layout.
    */
   public final Integer getLineStartOffset() {
      Integer result = null;
      TextLayout layout = this.layout;
      if (layout != null) {
         int offset = TextRanges.getMin(this.currentSelection);
         OffsetTranslator mapping = this.offsetMapping;
         int transformed = mapping.toTransformed(offset);
         result = mapping.toOriginal(layout.getLineStart(layout.paragraphs.getLineForOffset(transformed)));
      }

      return result;
   }

   /**
    * Scans forward from the cursor until the word boundary at the offset ends after it, then
    * returns that word end mapped back. At or beyond the text length it returns the text length.
    * Returns null without a layout.
    */
   public final Integer findNextBoundary() {
      Integer boundary = null;
      TextLayout layout = this.layout;
      if (layout != null) {
         int offset = this.getCursorOffset();

         while(true) {
            AnnotatedText fullText = this.text;
            if (offset >= fullText.text.length()) {
               boundary = fullText.text.length();
               break;
            }

            int clamped = offset;
            // Queries past the last index are clamped to the last character of visibleText.
            if (offset > this.visibleText.text.length() - 1) {
               clamped = this.visibleText.text.length() - 1;
            }

            long wordBoundary = layout.getWordBoundary(clamped);
            int stability = TextRanges.STABILITY;
            // The end of the word sits in the low 32 bits.
            int wordEnd = (int)(wordBoundary & 4294967295L);
            // If the word ends at or before the offset, for example end 2 at cursor 2, the scan
            // moves to offset 3 and queries again.
            if (wordEnd <= offset) {
               offset += 1;
            } else {
               boundary = this.offsetMapping.toOriginal(wordEnd);
               break;
            }
         }
      }

      return boundary;
   }

   /**
    * Scans backward from the cursor until a word starts before the offset, then returns that start
    * mapped back. Reaching offset 0 returns 0, and a missing layout returns null.
    */
   public final Integer findPreviousBoundary() {
      Integer boundary = null;
      TextLayout layout = this.layout;
      if (layout != null) {
         int offset = this.getCursorOffset();

         while(true) {
            if (offset <= 0) {
               boundary = 0;
               break;
            }

            int clamped = offset;
            if (offset > this.visibleText.text.length() - 1) {
               clamped = this.visibleText.text.length() - 1;
            }

            long wordBoundary = layout.getWordBoundary(clamped);
            int stability = TextRanges.STABILITY;
            // The start of the word sits in the high 32 bits.
            int wordStart = (int)(wordBoundary >> 32);
            // If the word starts at or after the offset, for example start 4 at cursor 4, the scan
            // steps back to 3 and queries again.
            if (wordStart >= offset) {
               --offset;
            } else {
               boundary = this.offsetMapping.toOriginal(wordStart);
               break;
            }
         }
      }

      return boundary;
   }

   /**
    * Returns true whenever the direction at the cursor is anything other than Rtl, including when
    * there is no layout. The move methods branch on this value as it is.
    */
   public final boolean isRtlAtCursor() {
      boolean result = false;
      TextLayout layout = this.layout;
      TextDirection direction;
      if (layout != null) {
         direction = layout.getDirection(this.getCursorOffset());
      } else {
         direction = null;
      }

      if (direction != TextDirection.Rtl) {
         result = true;
      }

      return result;
   }

   /**
    * Moves the cursor by lineDelta lines in the given layout, aiming at the cached x position.
    */
   public final int getOffsetByVerticalDelta(TextLayout layout, int lineDelta) {
      int offset = this.getCursorOffset();
      HorizontalPositionCache cache = this.cachedHorizontalPosition;
      // x is captured only on the first vertical move, so a run of moves keeps its original column
      // even across shorter lines.
      if (cache.x == null) {
         cache.x = layout.getCursorRect(offset).left;
      }

      MultiLineLayout paragraphs = layout.paragraphs;
      int targetLine = paragraphs.getLineForOffset(offset) + lineDelta;
      if (targetLine < 0) {
         return 0;
      } else if (targetLine >= paragraphs.lineCount) {
         return this.visibleText.text.length();
      } else {
         // Subtracting 1 from the line bottom keeps the hit-test point inside the target line
         // rather than on its border with the next.
         float y = paragraphs.getLineBottom(targetLine) - 1.0F;
         Number cachedX = cache.x;
         float x = cachedX.floatValue();
         // When the cached x lies past the target line's edge (its right edge when isRtlAtCursor
         // is true, its left edge otherwise), the line end is returned directly instead of being
         // hit-tested.
         if (this.isRtlAtCursor() && x >= layout.getLineRight(targetLine) || !this.isRtlAtCursor() && x <= layout.getLineLeft(targetLine)) {
            return paragraphs.getLineEnd(targetLine, true);
         }

         // Pack x into the high and y into the low 32 bits of the position.
         long packedX = Float.floatToRawIntBits(cachedX.floatValue());
         int newOffset = paragraphs.getOffsetForPosition(Float.floatToRawIntBits(y) & 4294967295L | packedX << 32);
         return this.offsetMapping.toOriginal(newOffset);
      }
   }

   /**
    * Moves the cursor by lineDelta multiples of the visible height, measured from the state's own
    * selection end rather than currentSelection.
    */
   public final int getOffsetAtLineDelta(LayoutResultHolder holder, int lineDelta) {
      NodeCoordinates innerCoordinates = holder.innerCoordinates;
      TextLayout holderLayout = holder.layout;
      Bounds visibleBounds;
      // The visible area is the inner node's bounds in the outer node's coordinates. It falls back
      // to Bounds.ZERO when either set of coordinates is missing.
      if (innerCoordinates != null) {
         NodeCoordinates outerCoordinates = holder.outerCoordinates;
         if (outerCoordinates != null) {
            visibleBounds = outerCoordinates.localBoundsOf(innerCoordinates, true);
         } else {
            visibleBounds = null;
         }

         if (visibleBounds == null) {
            visibleBounds = Bounds.ZERO;
         }
      } else {
         visibleBounds = Bounds.ZERO;
      }

      long stateSelection = this.state.selection;
      int stability = TextRanges.STABILITY;
      OffsetTranslator mapping = this.offsetMapping;
      Bounds cursorRect = holderLayout.getCursorRect(mapping.toTransformed((int)(stateSelection & 4294967295L)));
      float cursorX = cursorRect.left;
      float cursorY = cursorRect.top;
      // The target y is the cursor top plus lineDelta times the float in the low 32 bits of the
      // visible size. For example, a value of 400, delta 1 and cursor top 120 give y = 520.
      float targetY = Float.intBitsToFloat((int)(visibleBounds.getSize() & 4294967295L)) * (float)lineDelta + cursorY;
      long packedX = Float.floatToRawIntBits(cursorX);
      long position = Float.floatToRawIntBits(targetY) & 4294967295L | packedX << 32;
      return mapping.toOriginal(holderLayout.paragraphs.getOffsetForPosition(position));
   }

   /**
    * Clears the cached x. On non-empty text, a true isRtlAtCursor delegates to
    * selectNextOccurrence; otherwise the cursor collapses at the following character break after
    * the selection end.
    */
   public final void selectCurrentWord() {
      HorizontalPositionCache cache = this.cachedHorizontalPosition;
      cache.x = null;
      AnnotatedText visibleText = this.visibleText;
      if (visibleText.text.length() > 0) {
         if (this.isRtlAtCursor()) {
            this.selectNextOccurrence();
            return;
         }

         cache.x = null;
         if (visibleText.text.length() > 0) {
            String content = visibleText.text;
            long current = this.currentSelection;
            int stability = TextRanges.STABILITY;
            // -1 means no break follows, and the selection is then left unchanged.
            int next = CharBreaks.findFollowingBreak((int)(current & 4294967295L), content);
            if (next != -1) {
               this.setSelection(next, next);
            }
         }
      }
   }

   /**
    * Collapses the cursor at the paragraph end at or after the selection maximum.
    */
   public final void selectNextWord() {
      this.cachedHorizontalPosition.x = null;
      AnnotatedText visibleText = this.visibleText;
      String content = visibleText.text;
      if (content.length() > 0) {
         int paragraphEnd = ParagraphBreaks.findParagraphEnd(TextRanges.getMax(this.currentSelection), content);
         int target = paragraphEnd;
         // If that end is the current position and not the end of the text, the search restarts
         // one past it, so repeated calls advance paragraph by paragraph.
         if (paragraphEnd == TextRanges.getMax(this.currentSelection)) {
            target = paragraphEnd;
            if (paragraphEnd != content.length()) {
               target = ParagraphBreaks.findParagraphEnd(paragraphEnd + 1, content);
            }
         }

         this.setSelection(target, target);
      }
   }

   /**
    * Clears the cached x and collapses the cursor at the character break before the selection end.
    * When findPrecedingBreak returns -1, the selection is left as it is.
    */
   public final void selectNextOccurrence() {
      this.cachedHorizontalPosition.x = null;
      AnnotatedText visibleText = this.visibleText;
      if (visibleText.text.length() > 0) {
         String content = visibleText.text;
         long current = this.currentSelection;
         int stability = TextRanges.STABILITY;
         int previous = CharBreaks.findPrecedingBreak((int)(current & 4294967295L), content);
         if (previous != -1) {
            this.setSelection(previous, previous);
         }
      }

   }

   /**
    * Collapses the cursor at the paragraph start at or before the selection minimum.
    */
   public final void selectPreviousWord() {
      this.cachedHorizontalPosition.x = null;
      AnnotatedText visibleText = this.visibleText;
      String content = visibleText.text;
      if (content.length() > 0) {
         int paragraphStart = ParagraphBreaks.findParagraphStart(TextRanges.getMin(this.currentSelection), content);
         int target = paragraphStart;
         // If already at a paragraph start other than 0, the search restarts one before it to
         // reach the previous paragraph's start.
         if (paragraphStart == TextRanges.getMin(this.currentSelection)) {
            target = paragraphStart;
            if (paragraphStart != 0) {
               target = ParagraphBreaks.findParagraphStart(paragraphStart - 1, content);
            }
         }

         this.setSelection(target, target);
      }
   }

   /**
    * Clears the cached x. On non-empty text, a true isRtlAtCursor moves the cursor to the
    * following character break; otherwise it delegates to selectNextOccurrence, which moves it to
    * the preceding break.
    */
   public final void selectPreviousOccurrence() {
      HorizontalPositionCache cache = this.cachedHorizontalPosition;
      cache.x = null;
      AnnotatedText visibleText = this.visibleText;
      if (visibleText.text.length() > 0) {
         if (this.isRtlAtCursor()) {
            cache.x = null;
            if (visibleText.text.length() > 0) {
               String content = visibleText.text;
               long current = this.currentSelection;
               int stability = TextRanges.STABILITY;
               int next = CharBreaks.findFollowingBreak((int)(current & 4294967295L), content);
               if (next != -1) {
                  this.setSelection(next, next);
                  return;
               }
            }
         } else {
            this.selectNextOccurrence();
         }
      }

   }

   /**
    * Collapses the cursor at the start of the line holding the selection minimum. Nothing happens
    * on empty text or without a layout.
    */
   public final void moveToLineStart() {
      this.cachedHorizontalPosition.x = null;
      if (this.visibleText.text.length() > 0) {
         Integer lineOffset = this.getLineStartOffset();
         if (lineOffset != null) {
            int offset = lineOffset.intValue();
            this.setSelection(offset, offset);
         }

      }
   }

   /**
    * Collapses the cursor at the end of the line holding the selection maximum. Nothing happens on
    * empty text or without a layout.
    */
   public final void moveToLineEnd() {
      this.cachedHorizontalPosition.x = null;
      if (this.visibleText.text.length() > 0) {
         Integer lineOffset = this.getLineEndOffset();
         if (lineOffset != null) {
            int offset = lineOffset.intValue();
            this.setSelection(offset, offset);
         }

      }
   }

   public final void extendSelectionToLineStart() {
      if (this.visibleText.text.length() > 0) {
         int stability = TextRanges.STABILITY;
         // Combines the snapshot's start with currentSelection's end. For example, an original
         // (2,2) and a current (2,9) with current end 9 give (2,9). The cached x is not cleared
         // here.
         this.currentSelection = TextRangeFactory.of((int)(this.selection >> 32), (int)(this.currentSelection & 4294967295L));
      }

   }

   /**
    * Packs start into the high and end into the low 32 bits. The cached x is left untouched.
    */
   public final void setSelection(int startOffset, int endOffset) {
      this.currentSelection = TextRangeFactory.of(startOffset, endOffset);
   }

   /**
    * The cursor is the end of currentSelection, converted to a transformed offset for layout
    * queries.
    */
   public final int getCursorOffset() {
      long current = this.currentSelection;
      int stability = TextRanges.STABILITY;
      return this.offsetMapping.toTransformed((int)(current & 4294967295L));
   }
}
