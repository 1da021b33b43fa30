// Stand-in: the collector a collection's flow emits into: emit hands on to kotlinx's FlowCollector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SampleIterator(private val collector: FlowCollector<Any?>) {
    suspend fun emit(value: Any?) = collector.emit(value)
}
