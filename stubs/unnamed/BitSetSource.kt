// Stand-in: an ordered scatter collection of androidx.collection: linked entries in a LongArray.
package unnamed

class BitSetSource(val data: Data) {
    class Data(val words: LongArray, val startIndex: Int, val values: Array<Any?>)
}
