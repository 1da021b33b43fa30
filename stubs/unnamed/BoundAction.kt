// Stand-ins for the action-dispatch helper's types (in ModuleActionCoroutine): a handler bound to
// its event, run by a callback runner; the sink the action helper emits its result to (a flow
// collector).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface ActionEvent

fun interface ActionHandler {
    fun handle(event: ActionEvent)
}

class BoundAction(val kind: Int, private val handler: ActionHandler, private val event: ActionEvent) : Runnable {
    override fun run() = handler.handle(event)
}

interface CallbackRunner {
    suspend fun invoke(action: Runnable)
}

typealias CompletionSink = FlowCollector<Any?>
