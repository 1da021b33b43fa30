// Stand-in for a small holder of one value (a Kotlin object reference cell, under the name the
// first-commit files use): the sign-in body keeps its attempt in it, the file-pick body its launcher,
// the mouse-wheel gesture tracker its merged sample (as sample).
package unnamed

class SampleAccumulator(val kind: Int = 0) {
    @JvmField
    var value: Any? = null

    constructor(sample: GestureSample) : this(0) {
        value = sample
    }

    var sample: Any?
        get() = value
        set(v) {
            value = v
        }
}
