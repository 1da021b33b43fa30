// Stand-in: the block mouse-wheel scrolling dispatches for one merged sample.
package unnamed

class SampleEmitter(val tracker: GestureTracker, val cq: GestureContext, val aggregates: SampleAccumulator)
