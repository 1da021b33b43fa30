/*
 * Handles one press in a drag gesture. It emits a press interaction, stores the press position
 * along the drag axis relative to the start position, then waits for release. Finally it emits
 * either a released or a cancelled interaction.
 */
package unnamed

class SuspendDragLambda(
  val scope: PressEventSink,
  val dragState: DragState,
) : suspend (PressScope, PackedOffset) -> Unit {

  override suspend fun invoke(pressScope: PressScope, offset: PackedOffset) {
    val packed = offset.packedValue
    // Stays null until the press exists, so the failure path only cancels a press that was
    // actually emitted.
    var press: ResultHolder? = null
    try {
      press = ResultHolder(offset)
      scope.tryEmit(press)
      // Position along the drag axis, mirrored when the axis is inverted
      val position = if (dragState.orientation == Orientation.Vertical) {
        if (!dragState.invertVertical) {
          // The low 32 bits hold y and the high 32 bits hold x; when inverted, the result is
          // measured from the far edge, so y 50 in a height of 300 gives 250.
          Float.fromBits((packed and 0xffffffffL).toInt())
        } else {
          (dragState.heightState as FloatValueHolder).floatValue() - Float.fromBits((0xffffffffL and packed).toInt())
        }
      } else if (!dragState.invertHorizontal) {
        Float.fromBits((packed shr 32).toInt())
      } else {
        (dragState.widthState as FloatValueHolder).floatValue() - Float.fromBits((packed shr 32).toInt())
      }
      dragState.pressPosition.setFloatValue(position - dragState.startPosition.floatValue())
      val released = pressScope.tryAwaitRelease()
      // tryAwaitRelease returning false means the pointer was not released normally, so the press
      // counts as cancelled.
      scope.tryEmit(if (released) PressReleased(press) else PressCancelled(press))
    } catch (error: Throwable) {
      if (press != null) {
        // Uses the suspending emit so the cancellation is delivered before the error is rethrown.
        scope.emit(PressCancelled(press))
      }
      throw error
    }
  }
}
