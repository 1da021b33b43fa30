// Stand-ins for Compose's press gestures and interactions: PressGestureScope (PressScope),
// MutableInteractionSource (PressEventSink, handing on to kotlinx's MutableSharedFlow),
// PressInteraction.Press/Release/Cancel, the packed Offset, and the slider drag state.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

interface PressScope {
    suspend fun tryAwaitRelease(): Boolean

    /** tryAwaitRelease called with an explicit continuation. */
    fun awaitRelease(continuation: Continuation<Any?>): Any? =
        suspend { tryAwaitRelease() }.startCoroutineUninterceptedOrReturn(continuation)
}

class PressEventSink(private val flow: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 16)) :
    MutableSharedFlow<Any> by flow {
    /** emit called with an explicit continuation. */
    @JvmName("emitWith")
    fun emit(event: Any, continuation: Continuation<Any?>): Any? =
        suspend { flow.emit(event) }.startCoroutineUninterceptedOrReturn(continuation)
}

open class PressEvent
class ResultHolder(val offset: PackedOffset) : PressEvent()
class PressReleased(val press: ResultHolder) : PressEvent()
class PressCancelled(val press: ResultHolder) : PressEvent()

class PressOwner {
    var currentPress: ResultHolder? = null
}

/** The delayed-press body launched beside the wait for release; a plain stand-in. */
class CoroutineBlock(
    val owner: PressOwner,
    val timeoutMillis: Long,
    sink: PressEventSink,
    completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class PackedOffset(val packedValue: Long)

enum class Orientation { Vertical, Horizontal }

class FloatValueHolder(private var value: Float = 0f) {
    fun floatValue(): Float = value
    fun setFloatValue(value: Float) {
        this.value = value
    }
}

class DragState(
    val orientation: Orientation,
    val invertVertical: Boolean,
    val invertHorizontal: Boolean,
    val heightState: Any,
    val widthState: Any,
) {
    val pressPosition = FloatValueHolder()
    val startPosition = FloatValueHolder()
}
