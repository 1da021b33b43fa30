// Stand-in: the iterator position of an androidx.collection ordered scatter collection.
package unnamed

class Cursor {
    var index: Int = 0
}
