// Stand-in for a small holder of one value (Kotlin's Ref.ObjectRef, under the name the app's
// files use): the sign-in body keeps its attempt in it, the file-pick body its launcher, the gesture
// tracker its sample (value, also read as sample).
package unnamed

class SampleAccumulator @JvmOverloads constructor(val kind: Int = 0, sample: Any? = null) {
    @JvmField
    var value: Any? = sample

    var sample: Any?
        get() = value
        set(v) {
            value = v
        }
}
