// Stand-in: Compose's NestedScrollConnection (postFlingDelta = onPostScroll, preScrollDelta = onPreScroll, fling = onPostFling, preFling = onPreFling).
package unnamed

interface FlingCallback {
    fun postFlingDelta(consumed: Long, offset: Long, source: Int): Long

    fun preScrollDelta(source: Int, offset: Long): Long

    suspend fun fling(consumed: Long, available: Long): Any

    suspend fun preFling(available: Long): Any
}
