// Stand-in: kotlin's Ref.ObjectRef: a mutable holder (its value, also read as sample).
package unnamed

class SampleAccumulator(sample: Any? = null) {
    var value: Any? = sample

    var sample: Any?
        get() = value
        set(v) {
            value = v
        }
}
