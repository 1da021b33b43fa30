// Stand-in: the source CaptureListLoader fetches pages of captures from (library unknown).
package unnamed

interface CaptureRepository {
    fun fetch(modes: List<*>, limit: Int, offset: Int, version: Int, cursor: Any?): Pending

    /** The fetched items, awaited together. */
    interface Pending {
        suspend fun awaitEach()
    }
}
