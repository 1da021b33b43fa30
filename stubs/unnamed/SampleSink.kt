// Stand-in: the receiver of mouse-wheel scroll samples (library unknown).
package unnamed

interface SampleSink
