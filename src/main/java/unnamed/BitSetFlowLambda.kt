package unnamed

private suspend fun CompletionSink.emitBits(
  bitSource: BitSetSource,
  point: Cursor
): Unit {
  val words: LongArray = bitSource.data.words
  var i: Int = bitSource.data.startIndex
  // Integer.MAX_VALUE ends the chain, so a startIndex at that value emits nothing.
  while (i != Integer.MAX_VALUE) {
    // the upper link bits of each word hold the index of the next entry
    val next: Int = (words.get(i) shr 31 and 2147483647L).toInt()
    point.index = i
    emit(bitSource.data.values[i])
    i = next
  }
}
