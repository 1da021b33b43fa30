// Stand-in: the block mouse-wheel scrolling dispatches for one merged sample.
package unnamed

class SampleEmitter(tracker: GestureTracker, cq: GestureContext, aggregates: SampleAccumulator)
