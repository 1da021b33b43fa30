// Stand-in for a small holder of one value (a Kotlin object reference cell, under the name the
// first-commit files use): the sign-in body keeps its attempt in it, the file-pick body its launcher.
package unnamed

class SampleAccumulator(val kind: Int = 0) {
    @JvmField
    var value: Any? = null
}
