/*
 * Turns mouse gestures in a text field into selections. onDown and onDragStart begin a selection,
 * onDrag extends it from a remembered anchor offset, and onStop ends the gesture. The state and
 * onStart fields are untyped and are cast on use to SuspendFunctionOwner and Function0, so they
 * must be set before any event arrives. pendingRelease decides whether onStop calls
 * finishSelection: a drag that starts with two or more clicks sets it, and any drag step that
 * changes the selection clears it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class SelectionDragHandler implements SelectionObserver {
   public Object onStart;
   public Object state;
   /**
    * Anchor offset in the text; -1 means no anchor yet, and computeSelection then starts from
    * lastPosition.
    */
   public int anchorOffset;
   public boolean pendingRelease;
   public long lastPosition;

   /**
    * The end offset is hit-tested under position, and the start comes from the anchor or the
    * fallback. updateSelection applies the adjustment, and the result is written to the field with
    * handle state Selection.
    */
   public long computeSelection(long position, IllegalStateReporter adjustment, TextLayout textLayoutResult, boolean isStartHandle) {
      SuspendFunctionOwner owner = (SuspendFunctionOwner)this.state;
      int textLength = textLayoutResult.input.text.text.length();
      int anchor = this.anchorOffset;
      // Fall back to the last known position when the anchor is outside the text.
      int selectionStart = anchor < 0 || anchor > textLength ? owner.layoutState.getOffsetForPosition(this.lastPosition, false) : anchor;
      int selectionEnd = owner.layoutState.getOffsetForPosition(position, false);
      long selection = owner.updateSelection(owner.fieldState.getValue(), selectionStart, selectionEnd, false, adjustment, false, isStartHandle, null);
      // While no anchor is set, the first non-collapsed result fixes it at the selection start,
      // the high 32 bits.
      if (this.anchorOffset == -1 && !TextRanges.isCollapsed(selection)) {
         this.anchorOffset = (int)(selection >> 32);
      }

      // A reversed range has its start and end swapped, so the stored selection always has start ≤
      // end. For example, start 7 and end 3 are stored as (3,7).
      if (TextRanges.isReversed(selection)) {
         selection = TextRangeFactory.of((int)(4294967295L & selection), (int)(selection >> 32));
      }

      owner.fieldState.setSelection(selection);
      owner.setHandleState(HandleState.Selection);
      return selection;
   }

   @Override
   public boolean onExtendDrag(long position) {
      return true;
   }

   @Override
   public boolean onDown(long downPosition) {
      SuspendFunctionOwner owner = (SuspendFunctionOwner)this.state;
      TextLayout layout = owner.layoutState.getLayout();
      // Acts only for an enabled field with a layout and non-empty text; otherwise it changes
      // nothing and returns false. A plain press clears pendingRelease and places the selection at
      // the pressed point.
      if (owner.enabled && layout != null && owner.fieldState.getValue().text.length() != 0) {
         this.pendingRelease = false;
         ((Function0)this.onStart).invoke();
         this.computeSelection(downPosition, SelectionAdjustments.NONE, layout, false);
         return true;
      }

      return false;
   }

   @Override
   public boolean onDragStart(long startPosition, IllegalStateReporter adjustment, int clicks) {
      SuspendFunctionOwner owner = (SuspendFunctionOwner)this.state;
      TextLayout layout = owner.layoutState.getLayout();
      boolean enabled = owner.enabled;
      boolean multiClick = false;
      if (enabled && layout != null && owner.fieldState.getValue().text.length() != 0) {
         // Only a drag that starts with two or more clicks arms finishSelection for onStop.
         this.pendingRelease = clicks >= 2 ? true : multiClick;
         ((MutableState)owner.dragSource).setValue(InputSource.Mouse);
         ((Function0)this.onStart).invoke();
         owner.previousOffset = -1;
         // Clearing the anchor and recording lastPosition makes computeSelection start and end at
         // the same point, before the adjustment widens the range. The anchor is then taken from
         // the resulting start. For example, a word adjustment on a double-click anchors at the
         // word's start.
         this.anchorOffset = -1;
         this.lastPosition = startPosition;
         this.anchorOffset = (int)(this.computeSelection(startPosition, adjustment, layout, true) >> 32);
         return true;
      }

      return false;
   }

   @Override
   public boolean onDrag(long dragPosition, IllegalStateReporter adjustment) {
      SuspendFunctionOwner owner = (SuspendFunctionOwner)this.state;
      LayoutState layoutState = owner.layoutState;
      FieldState fieldState = owner.fieldState;
      TextLayout layout = layoutState.getLayout();
      if (owner.enabled && layout != null && fieldState.getValue().text.length() != 0) {
         // The field's old selection is read before computeSelection replaces it, so
         // pendingRelease is cleared only when this drag step actually changes the selection.
         if (!TextRanges.areEqual(fieldState.getValue().selection, this.computeSelection(dragPosition, adjustment, layout, false))) {
            this.pendingRelease = false;
         }

         return true;
      }

      return false;
   }

   @Override
   public void onStop() {
      SuspendFunctionOwner owner = (SuspendFunctionOwner)this.state;
      ((MutableState)owner.dragSource).setValue(InputSource.None);
      if (this.pendingRelease) {
         owner.finishSelection();
      }

   }
}
